/*
 * Dagger Factory that builds CmHighSeaOrMyCmPresenter. get() takes the view and the AppRepository
 * from their providers, calls the constructor, then passes the new instance through the members
 * injector before returning it. Each get() produces a new presenter, and create() only wraps the
 * three arguments in a new factory.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CmHighSeaOrMyCmPresenter_Factory implements Factory<CmHighSeaOrMyCmPresenter> {
  private final MembersInjector<CmHighSeaOrMyCmPresenter> cmHighSeaOrMyCmPresenterMembersInjector;

  private final Provider<CmHighSeaOrMyCmContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CmHighSeaOrMyCmPresenter_Factory(
      MembersInjector<CmHighSeaOrMyCmPresenter> cmHighSeaOrMyCmPresenterMembersInjector,
      Provider<CmHighSeaOrMyCmContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.cmHighSeaOrMyCmPresenterMembersInjector = cmHighSeaOrMyCmPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CmHighSeaOrMyCmPresenter get() {
    // Members injection runs after construction, so any injected fields are filled in only once
    // the constructor has finished.
    return MembersInjectors.injectMembers(
        cmHighSeaOrMyCmPresenterMembersInjector,
        new CmHighSeaOrMyCmPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<CmHighSeaOrMyCmPresenter> create(
      MembersInjector<CmHighSeaOrMyCmPresenter> cmHighSeaOrMyCmPresenterMembersInjector,
      Provider<CmHighSeaOrMyCmContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CmHighSeaOrMyCmPresenter_Factory(
        cmHighSeaOrMyCmPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
