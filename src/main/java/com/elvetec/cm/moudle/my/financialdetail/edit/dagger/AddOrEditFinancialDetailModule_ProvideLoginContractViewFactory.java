/*
 * Dagger factory that supplies the contract view by calling the module; get rejects a null result
 * with an explanatory message, while the static proxy calls the module directly and skips that
 * check.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit.dagger;

import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditFinancialDetailModule_ProvideLoginContractViewFactory implements Factory<AddOrEditFinancialDetailContract.View> {
  private final AddOrEditFinancialDetailModule module;

  public AddOrEditFinancialDetailModule_ProvideLoginContractViewFactory(AddOrEditFinancialDetailModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditFinancialDetailContract.View get() {
    // Each call asks the module again, but because the module returns its stored field, every call
    // yields the same view object.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditFinancialDetailContract.View> create(AddOrEditFinancialDetailModule module) {
    return new AddOrEditFinancialDetailModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AddOrEditFinancialDetailModule#provideLoginContractView()}. */
  public static AddOrEditFinancialDetailContract.View proxyProvideLoginContractView(AddOrEditFinancialDetailModule instance) {
    return instance.provideLoginContractView();
  }
}
