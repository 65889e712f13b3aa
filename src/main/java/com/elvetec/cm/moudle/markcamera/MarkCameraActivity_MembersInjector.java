/*
 * Sets the activity's mPresenter from a Provider. injectMembers rejects a null instance with a
 * NullPointerException, while the static injectMPresenter assigns without that check. Each call
 * takes a new get() from the provider, so whether presenters are shared depends on the provider.
 */
package com.elvetec.cm.moudle.markcamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkCameraActivity_MembersInjector implements
    MembersInjector<MarkCameraActivity> {
  private final Provider<MarkCameraPresenter> mPresenterProvider;

  public MarkCameraActivity_MembersInjector(Provider<MarkCameraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarkCameraActivity> create(
      Provider<MarkCameraPresenter> mPresenterProvider) {
    return new MarkCameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarkCameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // onCreate calls this through the component's inject before it uses mPresenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MarkCameraActivity instance, Provider<MarkCameraPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

}
