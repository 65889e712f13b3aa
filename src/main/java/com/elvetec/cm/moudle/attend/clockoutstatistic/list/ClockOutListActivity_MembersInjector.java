/*
 * Fills the activity's mPresenter field from a Provider of ClockOutListPresenter. injectMembers
 * rejects a null activity, while the static injectMPresenter makes the same assignment without
 * that check.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutListActivity_MembersInjector
    implements MembersInjector<ClockOutListActivity> {
  private final Provider<ClockOutListPresenter> mPresenterProvider;

  public ClockOutListActivity_MembersInjector(Provider<ClockOutListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockOutListActivity> create(
      Provider<ClockOutListPresenter> mPresenterProvider) {
    return new ClockOutListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockOutListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so mPresenter must stay non-private and visible within this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ClockOutListActivity instance, Provider<ClockOutListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
