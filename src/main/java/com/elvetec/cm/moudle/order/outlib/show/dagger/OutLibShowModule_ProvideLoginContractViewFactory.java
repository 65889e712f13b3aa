/*
 * Adapts the module's view method to a Factory, so the component pulls the view through get when a
 * presenter is built.
 */
package com.elvetec.cm.moudle.order.outlib.show.dagger;

import com.elvetec.cm.moudle.order.outlib.show.OutLibShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutLibShowModule_ProvideLoginContractViewFactory
    implements Factory<OutLibShowContract.View> {
  private final OutLibShowModule module;

  public OutLibShowModule_ProvideLoginContractViewFactory(OutLibShowModule module) {
    this.module = module;
  }

  @Override
  public OutLibShowContract.View get() {
    // A null view from the module is rejected here with a NullPointerException rather than passed
    // on.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutLibShowContract.View> create(OutLibShowModule module) {
    return new OutLibShowModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link OutLibShowModule#provideLoginContractView()}. */
  public static OutLibShowContract.View proxyProvideLoginContractView(OutLibShowModule instance) {
    // Unlike get, this path skips the null check and returns whatever the module holds.
    return instance.provideLoginContractView();
  }
}
