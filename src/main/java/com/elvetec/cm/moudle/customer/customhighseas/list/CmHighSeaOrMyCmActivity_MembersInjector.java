/*
 * Sets the presenter and repository fields of a CmHighSeaOrMyCmActivity from two Dagger providers.
 * The providers are stored when the injector is built, and no value is taken from them at that
 * point. Each injectMembers call asks both providers again and writes the results straight into
 * the activity's fields. The static helpers set one field each without needing an injector
 * instance.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmHighSeaOrMyCmActivity_MembersInjector implements MembersInjector<CmHighSeaOrMyCmActivity> {
  /**
   * Holds providers rather than resolved values, so every injection gets whatever the provider
   * returns at that moment.
   */
  private final Provider<CmHighSeaOrMyCmPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public CmHighSeaOrMyCmActivity_MembersInjector(
      Provider<CmHighSeaOrMyCmPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<CmHighSeaOrMyCmActivity> create(
      Provider<CmHighSeaOrMyCmPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new CmHighSeaOrMyCmActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(CmHighSeaOrMyCmActivity instance) {
    // Fails before any provider is asked, so a null activity never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the repository; each field receives exactly one get()
    // result per injection.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectMPresenter(CmHighSeaOrMyCmActivity instance,
      Provider<CmHighSeaOrMyCmPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(CmHighSeaOrMyCmActivity instance,
      Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
