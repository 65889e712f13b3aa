/*
 * Adapts the module's view-providing method to the Factory interface, so the component's graph can
 * ask for the contract view on demand without depending on the module type.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit.dagger;

import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditAreaProtectModule_ProvideLoginContractViewFactory implements Factory<AddOrEditAreaProtectContract.View> {
  private final AddOrEditAreaProtectModule module;

  public AddOrEditAreaProtectModule_ProvideLoginContractViewFactory(AddOrEditAreaProtectModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditAreaProtectContract.View get() {
    // A null view fails here with a NullPointerException at lookup time, before it can reach the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditAreaProtectContract.View> create(AddOrEditAreaProtectModule module) {
    return new AddOrEditAreaProtectModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AddOrEditAreaProtectModule#provideLoginContractView()}. */
  public static AddOrEditAreaProtectContract.View proxyProvideLoginContractView(AddOrEditAreaProtectModule instance) {
    // Unlike get, this path calls the module directly and performs no null check.
    return instance.provideLoginContractView();
  }
}
