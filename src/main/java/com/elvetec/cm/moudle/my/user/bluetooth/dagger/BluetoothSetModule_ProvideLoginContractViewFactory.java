/*
 * Adapts BluetoothSetModule's view method to Dagger's Factory interface, calling the module again
 * on every get.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.dagger;

import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothSetModule_ProvideLoginContractViewFactory implements Factory<BluetoothSetContract.View> {
  private final BluetoothSetModule module;

  public BluetoothSetModule_ProvideLoginContractViewFactory(BluetoothSetModule module) {
    this.module = module;
  }

  @Override
  public BluetoothSetContract.View get() {
    // A null view is rejected here with this message, because the module method is not marked
    // nullable; a module built with null fails on the first request, not when it is built.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothSetContract.View> create(BluetoothSetModule module) {
    return new BluetoothSetModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link BluetoothSetModule#provideLoginContractView()}. */
  public static BluetoothSetContract.View proxyProvideLoginContractView(BluetoothSetModule instance) {
    // Unlike get, this returns the module's value unchecked, even if it is null.
    return instance.provideLoginContractView();
  }
}
