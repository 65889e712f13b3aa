/*
 * Creates AppRepository instances for dependency injection from a provider of AppRemoteSource.
 */
package com.elvetec.cm.api.repository;

import com.elvetec.cm.api.repository.remote.AppRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<AppRemoteSource> remoteSourceProvider;

  public AppRepository_Factory(Provider<AppRemoteSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public AppRepository get() {
    // Builds a new repository on every call and asks the provider for a remote source each time,
    // caching neither.
    return new AppRepository(remoteSourceProvider.get());
  }

  public static Factory<AppRepository> create(Provider<AppRemoteSource> remoteSourceProvider) {
    return new AppRepository_Factory(remoteSourceProvider);
  }
}
