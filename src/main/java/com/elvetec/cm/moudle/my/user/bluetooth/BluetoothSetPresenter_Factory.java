/*
 * Supplies BluetoothSetPresenter instances to Dagger. Each get call takes a view and an
 * AppRepository from its providers, constructs a new presenter, then runs member injection on it
 * before returning it. No instance is kept, so every call yields a separate presenter.
 */
package com.elvetec.cm.moudle.my.user.bluetooth;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BluetoothSetPresenter_Factory implements Factory<BluetoothSetPresenter> {
  private final MembersInjector<BluetoothSetPresenter> bluetoothSetPresenterMembersInjector;

  private final Provider<BluetoothSetContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public BluetoothSetPresenter_Factory(
      MembersInjector<BluetoothSetPresenter> bluetoothSetPresenterMembersInjector,
      Provider<BluetoothSetContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.bluetoothSetPresenterMembersInjector = bluetoothSetPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BluetoothSetPresenter get() {
    // The constructor runs before member injection, so injected members are still unset while the
    // constructor executes; when the injector does nothing, the presenter is returned just as it
    // was built.
    return MembersInjectors.injectMembers(
        bluetoothSetPresenterMembersInjector,
        new BluetoothSetPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<BluetoothSetPresenter> create(
      MembersInjector<BluetoothSetPresenter> bluetoothSetPresenterMembersInjector,
      Provider<BluetoothSetContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new BluetoothSetPresenter_Factory(
        bluetoothSetPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
