/*
 * Builds the add/edit outbound presenter for Dagger: get() creates a presenter with a view and
 * repository taken fresh from their providers, then runs the members injector on it and returns
 * that same instance. Each get() call creates a new presenter.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutLibAddEditPresenter_Factory implements Factory<OutLibAddEditPresenter> {
  /**
   * Applied after construction, so any field the presenter has injected is not yet set while its
   * constructor runs.
   */
  private final MembersInjector<OutLibAddEditPresenter> outLibAddEditPresenterMembersInjector;

  private final Provider<OutLibAddEditContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public OutLibAddEditPresenter_Factory(
      MembersInjector<OutLibAddEditPresenter> outLibAddEditPresenterMembersInjector,
      Provider<OutLibAddEditContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.outLibAddEditPresenterMembersInjector = outLibAddEditPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public OutLibAddEditPresenter get() {
    // The view and repository are fetched from their providers on every call, so scoping, not this
    // factory, decides whether presenters share them.
    return MembersInjectors.injectMembers(outLibAddEditPresenterMembersInjector, new OutLibAddEditPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments; no provider is queried until get() is
   * called.
   */
  public static Factory<OutLibAddEditPresenter> create(
      MembersInjector<OutLibAddEditPresenter> outLibAddEditPresenterMembersInjector,
      Provider<OutLibAddEditContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new OutLibAddEditPresenter_Factory(outLibAddEditPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
