/*
 * Places an EveryDayStatisticalPresenter into the activity's mPresenter field, taking a fresh
 * value from the provider on every injection.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDayStatisticalActivity_MembersInjector
    implements MembersInjector<EveryDayStatisticalActivity> {
  private final Provider<EveryDayStatisticalPresenter> mPresenterProvider;

  public EveryDayStatisticalActivity_MembersInjector(
      Provider<EveryDayStatisticalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EveryDayStatisticalActivity> create(
      Provider<EveryDayStatisticalPresenter> mPresenterProvider) {
    return new EveryDayStatisticalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryDayStatisticalActivity instance) {
    // A null activity fails with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that sets the field the same way but without the null check, so a null instance
   * throws a NullPointerException only after the provider has been asked.
   */
  public static void injectMPresenter(
      EveryDayStatisticalActivity instance,
      Provider<EveryDayStatisticalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
