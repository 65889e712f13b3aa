/*
 * Dagger factory for EveryDayStatisticalPresenter: each get() call builds a new instance from the
 * current view and repository providers, then passes it through the members injector before
 * returning it. The static create method only wraps the three dependencies in a factory.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayStatisticalPresenter_Factory
    implements Factory<EveryDayStatisticalPresenter> {
  private final MembersInjector<EveryDayStatisticalPresenter>
      everyDayStatisticalPresenterMembersInjector;

  /**
   * Providers are queried once per get() call, not when the factory is created.
   */
  private final Provider<EveryDayStatisticalContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EveryDayStatisticalPresenter_Factory(
      MembersInjector<EveryDayStatisticalPresenter> everyDayStatisticalPresenterMembersInjector,
      Provider<EveryDayStatisticalContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.everyDayStatisticalPresenterMembersInjector =
        everyDayStatisticalPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EveryDayStatisticalPresenter get() {
    // Field and method injection run on the already constructed presenter, after its constructor
    // has received the view and repository.
    return MembersInjectors.injectMembers(
        everyDayStatisticalPresenterMembersInjector,
        new EveryDayStatisticalPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<EveryDayStatisticalPresenter> create(
      MembersInjector<EveryDayStatisticalPresenter> everyDayStatisticalPresenterMembersInjector,
      Provider<EveryDayStatisticalContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EveryDayStatisticalPresenter_Factory(
        everyDayStatisticalPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
