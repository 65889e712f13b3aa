/*
 * Fills ClockOutFragment's mPresenter from a Provider of ClockOutPresenter, so that a Dagger
 * component can inject the fragment.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutFragment_MembersInjector implements MembersInjector<ClockOutFragment> {
  /**
   * Queried on every injection; whether it returns a new presenter each time depends on the
   * provider.
   */
  private final Provider<ClockOutPresenter> mPresenterProvider;

  public ClockOutFragment_MembersInjector(Provider<ClockOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockOutFragment> create(
      Provider<ClockOutPresenter> mPresenterProvider) {
    return new ClockOutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockOutFragment instance) {
    // A null target fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPresenter(
      ClockOutFragment instance, Provider<ClockOutPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
