/*
 * Adapts StockModule into a provider of StockContract.View. get calls the module's
 * provideContractView and throws a NullPointerException if that returns null, because the method
 * is not marked nullable.
 */
package com.elvetec.cm.moudle.order.stock.list.dagger;

import com.elvetec.cm.moudle.order.stock.list.StockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockModule_ProvideContractViewFactory implements Factory<StockContract.View> {
  private final StockModule module;

  public StockModule_ProvideContractViewFactory(StockModule module) {
    this.module = module;
  }

  @Override
  public StockContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockContract.View> create(StockModule module) {
    return new StockModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link StockModule#provideContractView()}. */
  public static StockContract.View proxyProvideContractView(StockModule instance) {
    // Unlike get, this returns whatever the module holds, with no null check.
    return instance.provideContractView();
  }
}
