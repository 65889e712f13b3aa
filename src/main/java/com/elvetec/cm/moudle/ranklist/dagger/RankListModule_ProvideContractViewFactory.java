/*
 * Provider for the rank-list contract view that delegates to a RankListModule. create() wraps a
 * module for the component, and the static proxy calls the module directly without the null check.
 */
package com.elvetec.cm.moudle.ranklist.dagger;

import com.elvetec.cm.moudle.ranklist.RankListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankListModule_ProvideContractViewFactory implements Factory<RankListContract.View> {
  private final RankListModule module;

  public RankListModule_ProvideContractViewFactory(RankListModule module) {
    this.module = module;
  }

  /**
   * Rejects a null view with NullPointerException, so a module built with null fails at the first
   * get.
   */
  @Override
  public RankListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankListContract.View> create(RankListModule module) {
    return new RankListModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link RankListModule#provideContractView()}. */
  public static RankListContract.View proxyProvideContractView(RankListModule instance) {
    return instance.provideContractView();
  }
}
