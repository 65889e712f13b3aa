/*
 * Dagger module that holds the view given at construction and hands out that same instance
 * wherever BluetoothSetContract.View is required.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.dagger;

import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BluetoothSetModule {
    private BluetoothSetContract.View mView;

    public BluetoothSetModule(BluetoothSetContract.View view) {
        mView = view;
    }

    @Provides
    BluetoothSetContract.View provideLoginContractView() {
        return mView;
    }
}
