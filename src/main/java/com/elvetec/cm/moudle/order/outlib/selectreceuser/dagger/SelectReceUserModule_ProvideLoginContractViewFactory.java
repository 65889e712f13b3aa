/*
 * Wraps SelectReceUserModule so the view it holds can be fetched as a Factory, with a null check
 * on every fetch.
 */
package com.elvetec.cm.moudle.order.outlib.selectreceuser.dagger;

import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReceUserModule_ProvideLoginContractViewFactory
    implements Factory<SelectReceUserContract.View> {
  private final SelectReceUserModule module;

  public SelectReceUserModule_ProvideLoginContractViewFactory(SelectReceUserModule module) {
    this.module = module;
  }

  @Override
  public SelectReceUserContract.View get() {
    // Each call asks the module again, and a null view throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerSelectReceUserComponent.initialize to build the view provider handed to the
   * presenter factory.
   */
  public static Factory<SelectReceUserContract.View> create(SelectReceUserModule module) {
    return new SelectReceUserModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link SelectReceUserModule#provideLoginContractView()}. */
  public static SelectReceUserContract.View proxyProvideLoginContractView(
      SelectReceUserModule instance) {
    // Unlike get(), this path performs no null check.
    return instance.provideLoginContractView();
  }
}
