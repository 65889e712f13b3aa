/*
 * Fills the two injected fields of CooperativeCmActivity from providers given at creation, asking
 * each provider again on every injection.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperativeCmActivity_MembersInjector implements MembersInjector<CooperativeCmActivity> {
  private final Provider<CooperativeCmPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public CooperativeCmActivity_MembersInjector(
      Provider<CooperativeCmPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<CooperativeCmActivity> create(
      Provider<CooperativeCmPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new CooperativeCmActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(CooperativeCmActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  /**
   * Each static helper sets one field on its own and skips the null check done in injectMembers.
   */
  public static void injectMPresenter(
      CooperativeCmActivity instance, Provider<CooperativeCmPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      CooperativeCmActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
