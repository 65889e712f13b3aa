/*
 * Wraps InLibAddEditModule as a Factory for the contract view. get() calls the module's provide
 * method on every call and rejects a null result with a NullPointerException. The component builds
 * this factory through create().
 */
package com.elvetec.cm.moudle.order.inlib.edit.dagger;

import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InLibAddEditModule_ProvideLoginContractViewFactory
    implements Factory<InLibAddEditContract.View> {
  private final InLibAddEditModule module;

  public InLibAddEditModule_ProvideLoginContractViewFactory(InLibAddEditModule module) {
    this.module = module;
  }

  @Override
  public InLibAddEditContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InLibAddEditContract.View> create(InLibAddEditModule module) {
    return new InLibAddEditModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link InLibAddEditModule#provideLoginContractView()}. */
  public static InLibAddEditContract.View proxyProvideLoginContractView(InLibAddEditModule instance) {
    // Unlike get(), this static path has no null check and returns whatever the module gives.
    return instance.provideLoginContractView();
  }
}
