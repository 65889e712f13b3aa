/*
 * Dagger members injector for RxCoreService. It holds a Provider of AppRepository and, on each
 * injection, writes provider.get() into the service's mAppRepository field. injectMembers rejects
 * a null instance with NullPointerException, while the static injectMAppRepository sets the field
 * without that check.
 */
package com.elvetec.cm.dial.service;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RxCoreService_MembersInjector implements MembersInjector<RxCoreService> {
  private final Provider<AppRepository> mAppRepositoryProvider;

  public RxCoreService_MembersInjector(Provider<AppRepository> mAppRepositoryProvider) {
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<RxCoreService> create(
      Provider<AppRepository> mAppRepositoryProvider) {
    return new RxCoreService_MembersInjector(mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(RxCoreService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field has no access modifier, so it is package-private, and this class shares its
    // package in order to write it directly.
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMAppRepository(
      RxCoreService instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
