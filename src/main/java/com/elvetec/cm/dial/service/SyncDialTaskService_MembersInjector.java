/*
 * Dagger members injector for SyncDialTaskService. It stores a Provider of AppRepository and,
 * whenever an instance is injected, assigns provider.get() to that instance's mAppRepository
 * field. injectMembers throws NullPointerException for a null instance, while the static
 * injectMAppRepository performs the same assignment without the null check.
 */
package com.elvetec.cm.dial.service;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SyncDialTaskService_MembersInjector
    implements MembersInjector<SyncDialTaskService> {
  private final Provider<AppRepository> mAppRepositoryProvider;

  public SyncDialTaskService_MembersInjector(Provider<AppRepository> mAppRepositoryProvider) {
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<SyncDialTaskService> create(
      Provider<AppRepository> mAppRepositoryProvider) {
    return new SyncDialTaskService_MembersInjector(mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncDialTaskService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This writes the field directly, so the service's mAppRepository must stay visible within
    // this package.
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMAppRepository(
      SyncDialTaskService instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
