/*
 * Wraps a CmHighSeaOrMyCmModule as a provider of its contract view, asking the module again on
 * every get.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmHighSeaOrMyCmModule_ProvideLoginContractViewFactory
        implements Factory<CmHighSeaOrMyCmContract.View> {
  private final CmHighSeaOrMyCmModule module;

  public CmHighSeaOrMyCmModule_ProvideLoginContractViewFactory(CmHighSeaOrMyCmModule module) {
    this.module = module;
  }

  @Override
  public CmHighSeaOrMyCmContract.View get() {
    // Throws a NullPointerException with this message when the module returns null, which happens
    // when the module was built with a null view.
    return Preconditions.checkNotNull(
            module.provideLoginContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CmHighSeaOrMyCmContract.View> create(CmHighSeaOrMyCmModule module) {
    return new CmHighSeaOrMyCmModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link CmHighSeaOrMyCmModule#provideLoginContractView()}. */
  public static CmHighSeaOrMyCmContract.View proxyProvideLoginContractView(
      CmHighSeaOrMyCmModule instance) {
    // Unlike get, this direct call performs no null check on the module's result.
    return instance.provideLoginContractView();
  }
}
