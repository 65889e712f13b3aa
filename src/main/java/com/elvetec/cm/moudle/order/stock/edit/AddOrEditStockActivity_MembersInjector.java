/*
 * Fills AddOrEditStockActivity.mPresenter from a provider. injectMembers first rejects a null
 * activity, then assigns a presenter. injectMPresenter performs the same assignment without the
 * null check.
 */
package com.elvetec.cm.moudle.order.stock.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditStockActivity_MembersInjector
    implements MembersInjector<AddOrEditStockActivity> {
  private final Provider<AddOrEditStockPresenter> mPresenterProvider;

  public AddOrEditStockActivity_MembersInjector(
      Provider<AddOrEditStockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditStockActivity> create(
      Provider<AddOrEditStockPresenter> mPresenterProvider) {
    return new AddOrEditStockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditStockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider once, so injecting again overwrites mPresenter with
    // whatever the provider returns.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AddOrEditStockActivity instance, Provider<AddOrEditStockPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
