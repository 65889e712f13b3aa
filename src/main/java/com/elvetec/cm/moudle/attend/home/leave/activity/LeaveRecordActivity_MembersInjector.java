/*
 * Implements Dagger's MembersInjector for LeaveRecordActivity, filling its presenter and
 * repository fields from two providers. injectMembers sets both fields, and the static helpers set
 * one field each.
 */
package com.elvetec.cm.moudle.attend.home.leave.activity;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeaveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveRecordActivity_MembersInjector implements MembersInjector<LeaveRecordActivity> {
  private final Provider<LeaveRecordPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public LeaveRecordActivity_MembersInjector(
      Provider<LeaveRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<LeaveRecordActivity> create(
      Provider<LeaveRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new LeaveRecordActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(LeaveRecordActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider; whether that returns a shared or new object
    // depends on how the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      LeaveRecordActivity instance, Provider<LeaveRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      LeaveRecordActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
