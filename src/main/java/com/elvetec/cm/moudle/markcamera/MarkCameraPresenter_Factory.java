/*
 * Builds MarkCameraPresenter instances for the dependency graph. get() takes a view and an
 * AppRepository from the two providers and passes them to the presenter constructor. It then hands
 * the new object to the members injector before returning it. Nothing here caches a presenter, so
 * each get() call makes a new one. create() is the static entry that the component uses to build
 * this factory.
 */
package com.elvetec.cm.moudle.markcamera;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarkCameraPresenter_Factory
    implements Factory<MarkCameraPresenter> {
  private final MembersInjector<MarkCameraPresenter> markCameraPresenterMembersInjector;

  private final Provider<MarkCameraContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public MarkCameraPresenter_Factory(
      MembersInjector<MarkCameraPresenter> markCameraPresenterMembersInjector,
      Provider<MarkCameraContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.markCameraPresenterMembersInjector = markCameraPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public MarkCameraPresenter get() {
    // Constructor arguments are supplied first and member injection runs second, so any injected
    // fields are set on an object whose constructor has already finished.
    return MembersInjectors.injectMembers(
        markCameraPresenterMembersInjector,
        new MarkCameraPresenter(
            viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<MarkCameraPresenter> create(
      MembersInjector<MarkCameraPresenter> markCameraPresenterMembersInjector,
      Provider<MarkCameraContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new MarkCameraPresenter_Factory(
        markCameraPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
