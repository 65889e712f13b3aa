/*
 * Wraps AppModule.provideAppVersionUpdataApi as a Dagger Factory that supplies AppVersionUpdataApi
 * to the component.
 */
package com.elvetec.cm.common.dagger;

import com.elvetec.cm.api.api.AppVersionUpdataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionUpdataApiFactory implements Factory<AppVersionUpdataApi> {
  private final AppModule module;

  public AppModule_ProvideAppVersionUpdataApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppVersionUpdataApi get() {
    // Calls the module on every get and caches nothing itself; reuse comes from the DoubleCheck
    // provider wrapping this factory, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideAppVersionUpdataApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppVersionUpdataApi> create(AppModule module) {
    return new AppModule_ProvideAppVersionUpdataApiFactory(module);
  }
}
