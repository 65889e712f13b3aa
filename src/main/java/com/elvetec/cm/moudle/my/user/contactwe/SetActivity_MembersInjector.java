/*
 * Sets SetActivity's mPresenter from a provider when Dagger injects the activity; injectMembers
 * rejects a null instance, while the static injectMPresenter does the same assignment without that
 * check.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<ContactWePresenter> mPresenterProvider;

  public SetActivity_MembersInjector(Provider<ContactWePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<ContactWePresenter> mPresenterProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether the activity gets a shared presenter
    // depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SetActivity instance, Provider<ContactWePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
