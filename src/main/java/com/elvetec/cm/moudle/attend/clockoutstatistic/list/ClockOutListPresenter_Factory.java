/*
 * Builds a ClockOutListPresenter on each get by pulling the view and repository from their
 * providers, passing them to the constructor, and then running the given members injector on the
 * new instance. The dependencies are kept as providers, so nothing is resolved until get is
 * called. create is a static shortcut for the constructor.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClockOutListPresenter_Factory implements Factory<ClockOutListPresenter> {
  private final MembersInjector<ClockOutListPresenter> clockOutListPresenterMembersInjector;

  private final Provider<ClockOutListContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ClockOutListPresenter_Factory(
      MembersInjector<ClockOutListPresenter> clockOutListPresenterMembersInjector,
      Provider<ClockOutListContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.clockOutListPresenterMembersInjector = clockOutListPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ClockOutListPresenter get() {
    // Constructor injection comes first and field injection second, so injected fields are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(
        clockOutListPresenterMembersInjector,
        new ClockOutListPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<ClockOutListPresenter> create(
      MembersInjector<ClockOutListPresenter> clockOutListPresenterMembersInjector,
      Provider<ClockOutListContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ClockOutListPresenter_Factory(
        clockOutListPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
