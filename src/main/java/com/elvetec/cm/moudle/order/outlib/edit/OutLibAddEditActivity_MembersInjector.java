/*
 * Injects the outbound add/edit activity's presenter with Dagger: each injection pulls a presenter
 * from the provider and assigns it to the activity's mPresenter field, so the activity should read
 * that field only after injection.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutLibAddEditActivity_MembersInjector
    implements MembersInjector<OutLibAddEditActivity> {
  private final Provider<OutLibAddEditPresenter> mPresenterProvider;

  public OutLibAddEditActivity_MembersInjector(
      Provider<OutLibAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutLibAddEditActivity> create(
      Provider<OutLibAddEditPresenter> mPresenterProvider) {
    return new OutLibAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutLibAddEditActivity instance) {
    // A null activity is rejected up front with a clear message instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form used for a single field: it does the same assignment but without the null check,
   * so a null instance fails on the field write.
   */
  public static void injectMPresenter(
      OutLibAddEditActivity instance, Provider<OutLibAddEditPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
