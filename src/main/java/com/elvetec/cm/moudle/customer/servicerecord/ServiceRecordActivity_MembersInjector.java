/*
 * Fills the activity's two injected fields, mPresenter and mAppRepository, from the providers it
 * was built with, calling get() on each provider every time it injects.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceRecordActivity_MembersInjector implements MembersInjector<ServiceRecordActivity> {
  private final Provider<ServiceRecordPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public ServiceRecordActivity_MembersInjector(
      Provider<ServiceRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<ServiceRecordActivity> create(
      Provider<ServiceRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new ServiceRecordActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(ServiceRecordActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the repository; each value comes from its own provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  /**
   * Static helpers that each set a single field from its provider, for callers that inject the
   * fields one at a time.
   */
  public static void injectMPresenter(ServiceRecordActivity instance,
      Provider<ServiceRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(ServiceRecordActivity instance,
      Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
