/*
 * Wraps FinancialDetailsModule.provideContractView as a Provider. get() calls the module each time
 * and rejects a null return with NullPointerException, while proxyProvideContractView calls the
 * module directly without that check.
 */
package com.elvetec.cm.moudle.my.financialdetail.list.dagger;

import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancialDetailsModule_ProvideContractViewFactory
    implements Factory<FinancialDetailsContract.View> {
  private final FinancialDetailsModule module;

  public FinancialDetailsModule_ProvideContractViewFactory(FinancialDetailsModule module) {
    this.module = module;
  }

  @Override
  public FinancialDetailsContract.View get() {
    // Because there is no caching, each get() returns whatever the module holds at that moment.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinancialDetailsContract.View> create(FinancialDetailsModule module) {
    return new FinancialDetailsModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link FinancialDetailsModule#provideContractView()}. */
  public static FinancialDetailsContract.View proxyProvideContractView(
      FinancialDetailsModule instance) {
    return instance.provideContractView();
  }
}
