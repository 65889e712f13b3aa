/*
 * Sets the activity's presenter field from a provider. injectMembers rejects a null activity, then
 * takes one value from the provider; the static injectMPresenter does the same assignment without
 * the null check. create is the entry point the component uses, and each injection calls the
 * provider again.
 */
package com.elvetec.cm.moudle.my.user.set;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetWePresenter> mPresenterProvider;

  public SetActivity_MembersInjector(Provider<SetWePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(Provider<SetWePresenter> mPresenterProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SetActivity instance, Provider<SetWePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
