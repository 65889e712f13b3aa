/*
 * Sets BluetoothSetActivity's mPresenter field from a provider for the component's inject call.
 * injectMembers rejects a null activity with NullPointerException, while the static
 * injectMPresenter assigns without that check.
 */
package com.elvetec.cm.moudle.my.user.bluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothSetActivity_MembersInjector
    implements MembersInjector<BluetoothSetActivity> {
  private final Provider<BluetoothSetPresenter> mPresenterProvider;

  public BluetoothSetActivity_MembersInjector(Provider<BluetoothSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BluetoothSetActivity> create(
      Provider<BluetoothSetPresenter> mPresenterProvider) {
    return new BluetoothSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BluetoothSetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call pulls a fresh value from the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BluetoothSetActivity instance, Provider<BluetoothSetPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
