/*
 * Sets the presenter field of an AddOrEditCustomerActivity from a Provider. This can be done
 * through injectMembers on a whole instance, or through the static helper for that one field.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditCustomerActivity_MembersInjector implements MembersInjector<AddOrEditCustomerActivity> {
  private final Provider<AddOrEditCustomerPresenter> mPresenterProvider;

  public AddOrEditCustomerActivity_MembersInjector(Provider<AddOrEditCustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditCustomerActivity> create(Provider<AddOrEditCustomerPresenter> mPresenterProvider) {
    return new AddOrEditCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditCustomerActivity instance) {
    // A null activity is rejected explicitly, so the exception message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AddOrEditCustomerActivity instance,
      Provider<AddOrEditCustomerPresenter> mPresenterProvider) {
    // Unlike injectMembers, this helper has no null check. A null instance fails with a plain
    // NullPointerException on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
