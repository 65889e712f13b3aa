/*
 * Constructs a new LeavePresenter on every get, reading the view and repository from their
 * providers at that moment, then runs the members injector over the result. DaggerLeaveComponent
 * supplies a no-op injector, so get in effect calls the constructor.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.leave.LeaveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeavePresenter_Factory implements Factory<LeavePresenter> {
  private final MembersInjector<LeavePresenter> leavePresenterMembersInjector;

  private final Provider<LeaveContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public LeavePresenter_Factory(
      MembersInjector<LeavePresenter> leavePresenterMembersInjector,
      Provider<LeaveContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.leavePresenterMembersInjector = leavePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LeavePresenter get() {
    // The providers are read inside get rather than in the constructor, so every presenter
    // triggers a fresh lookup of both the view and the repository.
    return MembersInjectors.injectMembers(
        leavePresenterMembersInjector,
        new LeavePresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<LeavePresenter> create(
      MembersInjector<LeavePresenter> leavePresenterMembersInjector,
      Provider<LeaveContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LeavePresenter_Factory(leavePresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
