/*
 * Fills a FinancialDetailsActivity's presenter and repository fields from Dagger providers.
 * injectMembers sets both fields in one call, while each static method sets a single field from a
 * provider passed in at call time.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialDetailsActivity_MembersInjector
    implements MembersInjector<FinancialDetailsActivity> {
  private final Provider<FinancialDetailsPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public FinancialDetailsActivity_MembersInjector(
      Provider<FinancialDetailsPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  /**
   * create only wraps the constructor, so no provider is asked for a value until injection runs.
   */
  public static MembersInjector<FinancialDetailsActivity> create(
      Provider<FinancialDetailsPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new FinancialDetailsActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancialDetailsActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so whether the activity gets a shared or a new
    // instance depends on how those providers were built.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      FinancialDetailsActivity instance, Provider<FinancialDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      FinancialDetailsActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
