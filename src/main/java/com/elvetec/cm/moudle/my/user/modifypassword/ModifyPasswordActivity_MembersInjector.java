/*
 * Puts a ModifyPasswordPresenter into an activity's mPresenter field, taking it from a provider at
 * the moment of injection rather than when the injector is created.
 */
package com.elvetec.cm.moudle.my.user.modifypassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> mPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<ModifyPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPasswordPresenter> mPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // Null targets are rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment that skips the null-target check.
   */
  public static void injectMPresenter(
      ModifyPasswordActivity instance, Provider<ModifyPasswordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
