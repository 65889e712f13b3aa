/*
 * Fills the two injected fields of LeaveApplicationActivity from their providers. injectMembers
 * sets both, calling each provider once per call, and throws NullPointerException for a null
 * activity. The two static helpers each set a single field and have no null check.
 */
package com.elvetec.cm.moudle.attend.home.leave.activity;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveApplicationActivity_MembersInjector
    implements MembersInjector<LeaveApplicationActivity> {
  private final Provider<LeavePresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public LeaveApplicationActivity_MembersInjector(
      Provider<LeavePresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injection.
   */
  public static MembersInjector<LeaveApplicationActivity> create(
      Provider<LeavePresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new LeaveApplicationActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);}

    @Override
    public void injectMembers(LeaveApplicationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() may return a new or a shared instance, depending on the provider's scope.
        instance.mPresenter = mPresenterProvider.get();
        instance.mAppRepository = mAppRepositoryProvider.get();
    }

    public static void injectMPresenter(LeaveApplicationActivity instance, Provider<LeavePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

  public static void injectMAppRepository(LeaveApplicationActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
        instance.mAppRepository = mAppRepositoryProvider.get();
    }
}
