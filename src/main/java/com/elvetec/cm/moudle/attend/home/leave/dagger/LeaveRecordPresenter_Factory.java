/*
 * Constructs a new LeaveRecordPresenter on each get, reading the view and repository providers at
 * that moment and then applying the members injector. DaggerLeaveRecordComponent passes a no-op
 * injector, so the presenter's filter keeps its default value until setFilterResultEntity is
 * called.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.leave.LeaveRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeaveRecordPresenter_Factory implements Factory<LeaveRecordPresenter> {
  private final MembersInjector<LeaveRecordPresenter> leaveRecordPresenterMembersInjector;

  private final Provider<LeaveRecordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public LeaveRecordPresenter_Factory(
      MembersInjector<LeaveRecordPresenter> leaveRecordPresenterMembersInjector,
      Provider<LeaveRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.leaveRecordPresenterMembersInjector = leaveRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LeaveRecordPresenter get() {
    // Both providers are read per call, so each presenter gets the view and a fresh repository
    // lookup at the moment it is created.
    return MembersInjectors.injectMembers(
        leaveRecordPresenterMembersInjector,
        new LeaveRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<LeaveRecordPresenter> create(
      MembersInjector<LeaveRecordPresenter> leaveRecordPresenterMembersInjector,
      Provider<LeaveRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LeaveRecordPresenter_Factory(
        leaveRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
