/*
 * Dagger members injector that sets the activity's presenter field, taking a fresh value from the
 * provider on each injection.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditAccountActivity_MembersInjector implements MembersInjector<AddOrEditAccountActivity> {
  private final Provider<AddOrEditAccountPresenter> mPresenterProvider;

  public AddOrEditAccountActivity_MembersInjector(Provider<AddOrEditAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditAccountActivity> create(Provider<AddOrEditAccountPresenter> mPresenterProvider) {
    return new AddOrEditAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditAccountActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, so a null instance fails
   * on the field write.
   */
  public static void injectMPresenter(AddOrEditAccountActivity instance, Provider<AddOrEditAccountPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
