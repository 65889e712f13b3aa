/*
 * Supplies OutLibContract.View to the graph by delegating to an OutLibModule;
 * DaggerOutLibComponent creates one with create and uses it as the view provider for the
 * presenter. get enforces a non-null result, while the static proxy calls the module directly.
 */
package com.elvetec.cm.moudle.order.outlib.list.dagger;

import com.elvetec.cm.moudle.order.outlib.list.OutLibContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutLibModule_ProvideLoginContractViewFactory
    implements Factory<OutLibContract.View> {
  private final OutLibModule module;

  public OutLibModule_ProvideLoginContractViewFactory(OutLibModule module) {
    this.module = module;
  }

  @Override
  public OutLibContract.View get() {
    // A module built with a null view makes this throw a NullPointerException at the moment a
    // presenter is first requested.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutLibContract.View> create(OutLibModule module) {
    return new OutLibModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link OutLibModule#provideLoginContractView()}. */
  public static OutLibContract.View proxyProvideLoginContractView(OutLibModule instance) {
    // Unlike get, this passes the module's result through without a null check.
    return instance.provideLoginContractView();
  }
}
