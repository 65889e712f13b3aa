/*
 * Adapts OutLibStatisticalModule.provideContractView() to a Factory. get() asks the module on each
 * call and rejects a null view. proxyProvideContractView calls the same method without that check.
 */
package com.elvetec.cm.moudle.order.outlibstatis.dagger;

import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutLibStatisticalModule_ProvideContractViewFactory
    implements Factory<OutLibStatisticalContract.View> {
  private final OutLibStatisticalModule module;

  public OutLibStatisticalModule_ProvideContractViewFactory(OutLibStatisticalModule module) {
    this.module = module;
  }

  @Override
  public OutLibStatisticalContract.View get() {
    // The module constructor accepts null, so a module built with a null view passes component
    // build() and only throws here, on the first request.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OutLibStatisticalContract.View> create(OutLibStatisticalModule module) {
    return new OutLibStatisticalModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link OutLibStatisticalModule#provideContractView()}. */
  public static OutLibStatisticalContract.View proxyProvideContractView(
      OutLibStatisticalModule instance) {
    return instance.provideContractView();
  }
}
