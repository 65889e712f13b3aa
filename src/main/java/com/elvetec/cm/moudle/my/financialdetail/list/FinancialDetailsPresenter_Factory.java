/*
 * Builds FinancialDetailsPresenter for Dagger. get creates a new presenter from the current view
 * and repository providers, then passes it through the members injector before returning it.
 * create only wraps the constructor, so nothing is built until get is called.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinancialDetailsPresenter_Factory implements Factory<FinancialDetailsPresenter> {
  private final MembersInjector<FinancialDetailsPresenter> financialDetailsPresenterMembersInjector;

  /**
   * Whatever this provider returns becomes the presenter's mView for the presenter's whole life,
   * because that field is final.
   */
  private final Provider<FinancialDetailsContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public FinancialDetailsPresenter_Factory(
      MembersInjector<FinancialDetailsPresenter> financialDetailsPresenterMembersInjector,
      Provider<FinancialDetailsContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.financialDetailsPresenterMembersInjector = financialDetailsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public FinancialDetailsPresenter get() {
    // Constructor injection happens first and member injection second, so the injector works on a
    // presenter that already holds its view and repository.
    return MembersInjectors.injectMembers(
        financialDetailsPresenterMembersInjector,
        new FinancialDetailsPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<FinancialDetailsPresenter> create(
      MembersInjector<FinancialDetailsPresenter> financialDetailsPresenterMembersInjector,
      Provider<FinancialDetailsContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new FinancialDetailsPresenter_Factory(
        financialDetailsPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
