/*
 * Presenter for the Bluetooth settings screen that keeps the view and app repository passed to its
 * constructor and adds no other behavior.
 */
package com.elvetec.cm.moudle.my.user.bluetooth;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;

import javax.inject.Inject;

public class BluetoothSetPresenter extends BasePresenter implements BluetoothSetContract.Presenter {

    private final BluetoothSetContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public BluetoothSetPresenter(BluetoothSetContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }
}
