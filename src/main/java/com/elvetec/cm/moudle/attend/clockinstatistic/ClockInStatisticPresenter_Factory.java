/*
 * Builds ClockInStatisticPresenter for dependency injection. Each get() creates a new presenter
 * from the view and repository the providers return, then runs the members injector on it before
 * handing it back. create is a static shortcut for the constructor and takes the same three
 * arguments.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClockInStatisticPresenter_Factory implements Factory<ClockInStatisticPresenter> {
  private final MembersInjector<ClockInStatisticPresenter> clockInStatisticPresenterMembersInjector;
  private final Provider<ClockInStatisticContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ClockInStatisticPresenter_Factory(
      MembersInjector<ClockInStatisticPresenter> clockInStatisticPresenterMembersInjector,
      Provider<ClockInStatisticContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.clockInStatisticPresenterMembersInjector = clockInStatisticPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ClockInStatisticPresenter get() {
    // The constructor arguments are resolved first, so member injection always works on a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        clockInStatisticPresenterMembersInjector,
        new ClockInStatisticPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<ClockInStatisticPresenter> create(
      MembersInjector<ClockInStatisticPresenter> clockInStatisticPresenterMembersInjector,
      Provider<ClockInStatisticContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ClockInStatisticPresenter_Factory(
        clockInStatisticPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
