/*
 * Wraps CooperativeCmModule's view-providing method in a Factory, so the component can pass it
 * around as a Provider and call it lazily through get().
 */
package com.elvetec.cm.moudle.customer.cooperative.dagger;

import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperativeCmModule_ProvideContractViewFactory implements Factory<CooperativeCmContract.View> {
  private final CooperativeCmModule module;

  public CooperativeCmModule_ProvideContractViewFactory(CooperativeCmModule module) {
    this.module = module;
  }

  @Override
  public CooperativeCmContract.View get() {
    // Rejects a null from the module with a NullPointerException carrying this message, because
    // the provides method is not marked nullable.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CooperativeCmContract.View> create(CooperativeCmModule module) {
    return new CooperativeCmModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link CooperativeCmModule#provideContractView()}. */
  public static CooperativeCmContract.View proxyProvideContractView(CooperativeCmModule instance) {
    // Unlike get(), this path calls the module directly and skips the null check, so a null view
    // passes through unnoticed.
    return instance.provideContractView();
  }
}
