/*
 * Fills the activity's mPresenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException before assigning, while the static injectMPresenter assigns without
 * that check. Each injection calls get() once, so the provider's scope decides whether activities
 * share one presenter.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddOrEditAreaProtectActivity_MembersInjector implements MembersInjector<AddOrEditAreaProtectActivity> {
  private final Provider<AddOrEditAreaProtectPresenter> mPresenterProvider;

  public AddOrEditAreaProtectActivity_MembersInjector(
      Provider<AddOrEditAreaProtectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditAreaProtectActivity> create(
      Provider<AddOrEditAreaProtectPresenter> mPresenterProvider) {
    return new AddOrEditAreaProtectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditAreaProtectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AddOrEditAreaProtectActivity instance,
      Provider<AddOrEditAreaProtectPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
