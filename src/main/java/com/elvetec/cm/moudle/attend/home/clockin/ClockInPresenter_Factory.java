/*
 * Supplies ClockInPresenter instances for Dagger injection. get() takes a view and a repository
 * from their providers and builds a new presenter with the constructor. It then runs the members
 * injector on that presenter before returning it. Nothing is cached, so each get() call yields a
 * separate presenter. create is a static shortcut for the constructor.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClockInPresenter_Factory implements Factory<ClockInPresenter> {

  private final MembersInjector<ClockInPresenter> clockInPresenterMembersInjector;
  private final Provider<ClockInContract.View> viewProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  public ClockInPresenter_Factory(MembersInjector<ClockInPresenter> clockInPresenterMembersInjector,
                            Provider<ClockInContract.View> viewProvider,
                            Provider<AppRepository> appRepositoryProvider) {
      this.clockInPresenterMembersInjector = clockInPresenterMembersInjector;
      this.viewProvider = viewProvider;
      this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ClockInPresenter get() {
    // Members injection runs after construction, so fields set by the injector are not yet
    // available while the constructor body runs.
    return MembersInjectors.injectMembers(
      clockInPresenterMembersInjector, new ClockInPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<ClockInPresenter> create(
      MembersInjector<ClockInPresenter> clockInPresenterMembersInjector,
      Provider<ClockInContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ClockInPresenter_Factory(clockInPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
