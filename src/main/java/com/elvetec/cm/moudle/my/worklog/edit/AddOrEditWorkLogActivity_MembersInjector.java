/*
 * Sets AddOrEditWorkLogActivity.mPresenter from a presenter provider. injectMembers rejects a null
 * activity and then assigns one provider result. The static injectMPresenter does the same
 * assignment without the null check.
 */
package com.elvetec.cm.moudle.my.worklog.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditWorkLogActivity_MembersInjector
    implements MembersInjector<AddOrEditWorkLogActivity> {
  private final Provider<AddOrEditWorkLogPresenter> mPresenterProvider;

  public AddOrEditWorkLogActivity_MembersInjector(
      Provider<AddOrEditWorkLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditWorkLogActivity> create(
      Provider<AddOrEditWorkLogPresenter> mPresenterProvider) {
    return new AddOrEditWorkLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditWorkLogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether that yields a new presenter depends on the
    // provider passed to create.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AddOrEditWorkLogActivity instance, Provider<AddOrEditWorkLogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
