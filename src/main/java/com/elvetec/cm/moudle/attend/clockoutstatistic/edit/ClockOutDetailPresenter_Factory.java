/*
 * Creates a new clock-out detail presenter on every get, reading the view and repository from
 * their providers at that moment and passing the result through a members injector. The static
 * create method is how a component wires it up with its other providers.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClockOutDetailPresenter_Factory implements Factory<ClockOutDetailPresenter> {
  private final MembersInjector<ClockOutDetailPresenter> clockOutDetailPresenterMembersInjector;

  private final Provider<ClockOutDetailContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ClockOutDetailPresenter_Factory(
      MembersInjector<ClockOutDetailPresenter> clockOutDetailPresenterMembersInjector,
      Provider<ClockOutDetailContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.clockOutDetailPresenterMembersInjector = clockOutDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ClockOutDetailPresenter get() {
    // The presenter is constructed first, then the members injector runs on it; with a no-op
    // injector it is returned unchanged.
    return MembersInjectors.injectMembers(
        clockOutDetailPresenterMembersInjector,
        new ClockOutDetailPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<ClockOutDetailPresenter> create(
      MembersInjector<ClockOutDetailPresenter> clockOutDetailPresenterMembersInjector,
      Provider<ClockOutDetailContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ClockOutDetailPresenter_Factory(
        clockOutDetailPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
