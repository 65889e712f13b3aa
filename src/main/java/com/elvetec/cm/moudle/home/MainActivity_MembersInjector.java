package com.elvetec.cm.moudle.home;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppRepository> mAppRepositoryProvider;

  public MainActivity_MembersInjector(Provider<AppRepository> mAppRepositoryProvider) {
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppRepository> mAppRepositoryProvider) {
    return new MainActivity_MembersInjector(mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMAppRepository(
      MainActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
