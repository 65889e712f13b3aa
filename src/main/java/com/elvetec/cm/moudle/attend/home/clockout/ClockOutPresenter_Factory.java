/*
 * Builds a ClockOutPresenter from a view provider and an AppRepository provider. It then passes
 * the new instance through a members injector before returning it. Nothing is cached, so each get
 * produces a separate presenter.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClockOutPresenter_Factory implements Factory<ClockOutPresenter> {
  private final MembersInjector<ClockOutPresenter> clockOutPresenterMembersInjector;

  private final Provider<ClockOutContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ClockOutPresenter_Factory(
      MembersInjector<ClockOutPresenter> clockOutPresenterMembersInjector,
      Provider<ClockOutContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.clockOutPresenterMembersInjector = clockOutPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ClockOutPresenter get() {
    // Both providers are queried on every call. The injector runs on the freshly constructed
    // presenter, and that same instance is returned.
    return MembersInjectors.injectMembers(
        clockOutPresenterMembersInjector,
        new ClockOutPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<ClockOutPresenter> create(
      MembersInjector<ClockOutPresenter> clockOutPresenterMembersInjector,
      Provider<ClockOutContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // create only wraps the three arguments in a new factory.
    return new ClockOutPresenter_Factory(
        clockOutPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
