/*
 * Fills the detail activity's presenter field from a provider: injectMembers checks the target and
 * assigns one presenter per call, and the static injectMPresenter performs the same assignment
 * without the null check.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutDetailActivity_MembersInjector implements MembersInjector<ClockOutDetailActivity> {
  private final Provider<ClockOutDetailPresenter> mPresenterProvider;

  public ClockOutDetailActivity_MembersInjector(
      Provider<ClockOutDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockOutDetailActivity> create(
      Provider<ClockOutDetailPresenter> mPresenterProvider) {
    return new ClockOutDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockOutDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so the activity's mPresenter must stay accessible from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ClockOutDetailActivity instance,
      Provider<ClockOutDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
