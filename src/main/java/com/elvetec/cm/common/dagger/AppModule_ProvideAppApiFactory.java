/*
 * Wraps AppModule.provideAppApi as a Dagger Factory so the component can supply AppApi through a
 * Provider; get calls the module on each request and throws a NullPointerException if it returned
 * null.
 */
package com.elvetec.cm.common.dagger;

import com.elvetec.cm.api.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final AppModule module;

  public AppModule_ProvideAppApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppApi get() {
    return Preconditions.checkNotNull(module.provideAppApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(AppModule module) {
    return new AppModule_ProvideAppApiFactory(module);
  }
}
