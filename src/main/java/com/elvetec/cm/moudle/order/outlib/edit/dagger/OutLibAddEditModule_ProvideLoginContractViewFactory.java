/*
 * Provides the module's view binding to the graph: each get asks the module again and throws a
 * NullPointerException with a message if the module returns null. create wraps a module in a new
 * factory.
 */
package com.elvetec.cm.moudle.order.outlib.edit.dagger;

import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutLibAddEditModule_ProvideLoginContractViewFactory
    implements Factory<OutLibAddEditContract.View> {
  private final OutLibAddEditModule module;

  public OutLibAddEditModule_ProvideLoginContractViewFactory(OutLibAddEditModule module) {
    this.module = module;
  }

  @Override
  public OutLibAddEditContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutLibAddEditContract.View> create(OutLibAddEditModule module) {
    return new OutLibAddEditModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link OutLibAddEditModule#provideLoginContractView()}. */
  public static OutLibAddEditContract.View proxyProvideLoginContractView(
      OutLibAddEditModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideLoginContractView();
  }
}
