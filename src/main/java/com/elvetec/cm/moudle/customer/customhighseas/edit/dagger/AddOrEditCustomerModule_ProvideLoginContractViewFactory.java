/*
 * Adapts the module's provideLoginContractView to Dagger's Factory interface, returning the same
 * stored view on every get.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditCustomerModule_ProvideLoginContractViewFactory
    implements Factory<AddOrEditCustomerContract.View> {
  private final AddOrEditCustomerModule module;

  public AddOrEditCustomerModule_ProvideLoginContractViewFactory(AddOrEditCustomerModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditCustomerContract.View get() {
    // A module constructed with a null view is not rejected until here, where checkNotNull throws
    // with this message the first time the view is requested.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditCustomerContract.View> create(AddOrEditCustomerModule module) {
    return new AddOrEditCustomerModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AddOrEditCustomerModule#provideLoginContractView()}. */
  public static AddOrEditCustomerContract.View proxyProvideLoginContractView(
      AddOrEditCustomerModule instance) {
    // Calls the module directly and skips the null check done in get().
    return instance.provideLoginContractView();
  }
}
