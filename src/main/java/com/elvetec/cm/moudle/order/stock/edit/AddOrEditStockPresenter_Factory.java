/*
 * Builds AddOrEditStockPresenter instances for the dependency graph. get takes a view and a
 * repository from its two providers, calls the constructor, then passes the new presenter through
 * the members injector before returning it. Each get call constructs a fresh presenter, and
 * nothing is cached here.
 */
package com.elvetec.cm.moudle.order.stock.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditStockPresenter_Factory implements Factory<AddOrEditStockPresenter> {
  private final MembersInjector<AddOrEditStockPresenter> addOrEditStockPresenterMembersInjector;

  private final Provider<AddOrEditStockContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditStockPresenter_Factory(
      MembersInjector<AddOrEditStockPresenter> addOrEditStockPresenterMembersInjector,
      Provider<AddOrEditStockContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditStockPresenterMembersInjector = addOrEditStockPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AddOrEditStockPresenter get() {
    // The constructor runs first, so any field injection done by the members injector sees an
    // object whose view and repository are already set.
    return MembersInjectors.injectMembers(
        addOrEditStockPresenterMembersInjector,
        new AddOrEditStockPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<AddOrEditStockPresenter> create(
      MembersInjector<AddOrEditStockPresenter> addOrEditStockPresenterMembersInjector,
      Provider<AddOrEditStockContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditStockPresenter_Factory(
        addOrEditStockPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
