/*
 * Builds OutLibPresenter instances: each get() takes a view and a repository from the stored
 * providers, constructs a new presenter with them, runs the members injector on it, and returns
 * it.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutLibPresenter_Factory implements Factory<OutLibPresenter> {
  private final MembersInjector<OutLibPresenter> outLibPresenterMembersInjector;
  private final Provider<OutLibContract.View> viewProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  public OutLibPresenter_Factory(MembersInjector<OutLibPresenter> outLibPresenterMembersInjector, Provider<OutLibContract.View> viewProvider, Provider<AppRepository> appRepositoryProvider) {
    this.outLibPresenterMembersInjector = outLibPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public OutLibPresenter get() {
    // The providers are queried on every call, and the constructor runs before member injection,
    // so injected members are set only after mView and mAppRepository exist.
    return MembersInjectors.injectMembers(
        outLibPresenterMembersInjector, new OutLibPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory; it creates no presenter
   * itself.
   */
  public static Factory<OutLibPresenter> create(MembersInjector<OutLibPresenter> outLibPresenterMembersInjector, Provider<OutLibContract.View> viewProvider, Provider<AppRepository> appRepositoryProvider) {
    return new OutLibPresenter_Factory(outLibPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
