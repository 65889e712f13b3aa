/*
 * Creates InLibPresenter instances when asked. get() pulls the view and the repository from their
 * providers, calls the constructor, then runs the members injector over the new object before
 * returning it. Every get() call builds a new presenter.
 */
package com.elvetec.cm.moudle.order.inlib.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InLibPresenter_Factory implements Factory<InLibPresenter> {
  private final MembersInjector<InLibPresenter> inLibPresenterMembersInjector;

  private final Provider<InLibContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public InLibPresenter_Factory(
      MembersInjector<InLibPresenter> inLibPresenterMembersInjector,
      Provider<InLibContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.inLibPresenterMembersInjector = inLibPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public InLibPresenter get() {
    // The constructor runs before the members injector, so anything the injector sets is not
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        inLibPresenterMembersInjector,
        new InLibPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<InLibPresenter> create(
      MembersInjector<InLibPresenter> inLibPresenterMembersInjector,
      Provider<InLibContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new InLibPresenter_Factory(
        inLibPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
