/*
 * Builds AppRemoteSource objects for dependency injection from two stored providers, one for
 * AppApi and one for AppVersionUpdataApi. create wraps a pair of providers in a new factory, and
 * get asks both providers each time it is called. newAppRemoteSource skips the providers and takes
 * API objects the caller already has.
 */
package com.elvetec.cm.api.repository.remote;

import com.elvetec.cm.api.api.AppApi;
import com.elvetec.cm.api.api.AppVersionUpdataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRemoteSource_Factory implements Factory<AppRemoteSource> {
  private final Provider<AppApi> appApiProvider;

  private final Provider<AppVersionUpdataApi> appVersionUpdataApiProvider;

  public AppRemoteSource_Factory(
      Provider<AppApi> appApiProvider,
      Provider<AppVersionUpdataApi> appVersionUpdataApiProvider) {
    this.appApiProvider = appApiProvider;
    this.appVersionUpdataApiProvider = appVersionUpdataApiProvider;
  }

  @Override
  public AppRemoteSource get() {
    // Both providers are asked again on every call, so whether the new source gets shared or fresh
    // API objects depends on those providers, not on this factory.
    return new AppRemoteSource(appApiProvider.get(), appVersionUpdataApiProvider.get());
  }

  public static Factory<AppRemoteSource> create(
      Provider<AppApi> appApiProvider,
      Provider<AppVersionUpdataApi> appVersionUpdataApiProvider) {
    return new AppRemoteSource_Factory(appApiProvider, appVersionUpdataApiProvider);
  }

  public static AppRemoteSource newAppRemoteSource(AppApi appApi,
      AppVersionUpdataApi appVersionUpdataApi) {
    return new AppRemoteSource(appApi, appVersionUpdataApi);
  }
}
