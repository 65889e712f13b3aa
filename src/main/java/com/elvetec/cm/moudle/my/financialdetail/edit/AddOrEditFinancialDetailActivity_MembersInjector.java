/*
 * Sets the mPresenter field of AddOrEditFinancialDetailActivity from a presenter Provider.
 * injectMembers rejects a null activity with a NullPointerException, then asks the provider for a
 * presenter on every call. injectMPresenter makes the same assignment for a given provider,
 * without the null-activity check.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditFinancialDetailActivity_MembersInjector
    implements MembersInjector<AddOrEditFinancialDetailActivity> {
  private final Provider<AddOrEditFinancialDetailPresenter> mPresenterProvider;

  public AddOrEditFinancialDetailActivity_MembersInjector(
      Provider<AddOrEditFinancialDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditFinancialDetailActivity> create(
      Provider<AddOrEditFinancialDetailPresenter> mPresenterProvider) {
    return new AddOrEditFinancialDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditFinancialDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly relies on mPresenter being non-private and in the same package as
    // this class.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AddOrEditFinancialDetailActivity instance,
      Provider<AddOrEditFinancialDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
