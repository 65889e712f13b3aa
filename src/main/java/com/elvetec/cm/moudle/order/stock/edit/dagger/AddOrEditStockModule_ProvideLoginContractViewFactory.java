/*
 * Wraps AddOrEditStockModule as a provider of the view, forwarding each get to
 * provideLoginContractView.
 */
package com.elvetec.cm.moudle.order.stock.edit.dagger;

import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditStockModule_ProvideLoginContractViewFactory
    implements Factory<AddOrEditStockContract.View> {
  private final AddOrEditStockModule module;

  public AddOrEditStockModule_ProvideLoginContractViewFactory(AddOrEditStockModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditStockContract.View get() {
    // A null view from the module fails here with a NullPointerException carrying this message,
    // rather than reaching the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditStockContract.View> create(AddOrEditStockModule module) {
    return new AddOrEditStockModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AddOrEditStockModule#provideLoginContractView()}. */
  public static AddOrEditStockContract.View proxyProvideLoginContractView(
      AddOrEditStockModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideLoginContractView();
  }
}
