/*
 * Dagger component for the Bluetooth settings screen that takes BluetoothSetModule and
 * AppComponent as inputs and fills an activity's injectable members through inject.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(modules = {BluetoothSetModule.class}, dependencies = {AppComponent.class})
public interface BluetoothSetComponent {
    void inject(BluetoothSetActivity activity);
}
