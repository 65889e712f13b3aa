/*
 * Fills the injected presenter field of AddOrEditServiceRecordActivity from a provider.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditServiceRecordActivity_MembersInjector
        implements MembersInjector<AddOrEditServiceRecordActivity> {
  private final Provider<AddOrEditServiceRecordPresenter> mPresenterProvider;

  public AddOrEditServiceRecordActivity_MembersInjector(
      Provider<AddOrEditServiceRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOrEditServiceRecordActivity> create(
      Provider<AddOrEditServiceRecordPresenter> mPresenterProvider) {
    return new AddOrEditServiceRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditServiceRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns at that point.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the field on its own; unlike injectMembers it does not check the activity first, so a
   * null activity fails on the assignment.
   */
  public static void injectMPresenter(
      AddOrEditServiceRecordActivity instance,
      Provider<AddOrEditServiceRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
