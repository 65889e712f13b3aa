/*
 * Pairs a view interface and a presenter interface for the Bluetooth settings screen; neither adds
 * anything to its base.
 */
package com.elvetec.cm.moudle.my.user.bluetooth;

import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class BluetoothSetContract {
    public interface View extends IBaseView<Presenter> {

    }

    public interface Presenter extends IBasePresenter {
    }
}
