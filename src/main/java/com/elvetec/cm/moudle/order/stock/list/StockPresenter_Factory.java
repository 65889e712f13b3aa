/*
 * Dagger factory that creates a StockPresenter from injected View and AppRepository providers. It
 * then runs the members injector on the new instance before returning it. Every get() call builds
 * a new presenter with fresh provider values.
 */
package com.elvetec.cm.moudle.order.stock.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StockPresenter_Factory implements Factory<StockPresenter> {
  private final MembersInjector<StockPresenter> stockPresenterMembersInjector;

  private final Provider<StockContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public StockPresenter_Factory(
      MembersInjector<StockPresenter> stockPresenterMembersInjector,
      Provider<StockContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.stockPresenterMembersInjector = stockPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public StockPresenter get() {
    // The constructor runs first and member injection second, so injected fields are not yet set
    // while the constructor body runs.
    return MembersInjectors.injectMembers(
        stockPresenterMembersInjector,
        new StockPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point for creating the factory; it only stores the three collaborators, and no
   * provider is queried until get().
   */
  public static Factory<StockPresenter> create(
      MembersInjector<StockPresenter> stockPresenterMembersInjector,
      Provider<StockContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new StockPresenter_Factory(stockPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
