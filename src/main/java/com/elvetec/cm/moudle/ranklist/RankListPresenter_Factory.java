/*
 * Builds a RankListPresenter on each get call. It takes the view and repository from their
 * providers, constructs the presenter, and passes it through the members injector before returning
 * it. The factory keeps no instance, so each get returns a new presenter. create is a static
 * shorthand for the constructor.
 */
package com.elvetec.cm.moudle.ranklist;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankListPresenter_Factory implements Factory<RankListPresenter> {
  private final MembersInjector<RankListPresenter> rankListPresenterMembersInjector;

  private final Provider<RankListContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public RankListPresenter_Factory(
      MembersInjector<RankListPresenter> rankListPresenterMembersInjector,
      Provider<RankListContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.rankListPresenterMembersInjector = rankListPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public RankListPresenter get() {
    // The presenter is constructed first because the injector fills fields of an object that
    // already exists, and the injected instance is what get returns.
    return MembersInjectors.injectMembers(
        rankListPresenterMembersInjector,
        new RankListPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<RankListPresenter> create(
      MembersInjector<RankListPresenter> rankListPresenterMembersInjector,
      Provider<RankListContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new RankListPresenter_Factory(
        rankListPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
