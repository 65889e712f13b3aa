/*
 * Builds AttendRecordPresenter instances for Dagger from a view provider and an AppRepository
 * provider. Each get() call creates a new presenter and then runs the members injector on it, so
 * the returned object has both constructor and member injection done.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendRecordPresenter_Factory implements Factory<AttendRecordPresenter> {
  private final MembersInjector<AttendRecordPresenter> attendRecordPresenterMembersInjector;

  private final Provider<AttendRecordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AttendRecordPresenter_Factory(
      MembersInjector<AttendRecordPresenter> attendRecordPresenterMembersInjector,
      Provider<AttendRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.attendRecordPresenterMembersInjector = attendRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AttendRecordPresenter get() {
    // Both providers are read on every call, and this factory caches no presenter.
    return MembersInjectors.injectMembers(
        attendRecordPresenterMembersInjector,
        new AttendRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<AttendRecordPresenter> create(
      MembersInjector<AttendRecordPresenter> attendRecordPresenterMembersInjector,
      Provider<AttendRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // create only wraps the three arguments; no presenter is built until get() is called.
    return new AttendRecordPresenter_Factory(
        attendRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
