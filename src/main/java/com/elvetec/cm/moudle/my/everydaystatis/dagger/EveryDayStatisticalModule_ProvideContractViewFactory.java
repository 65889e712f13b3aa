/*
 * Wraps EveryDayStatisticalModule.provideContractView as a Dagger Factory, which the component
 * uses as its view provider. get calls the module on every request and throws a
 * NullPointerException with a message if the module holds a null view.
 */
package com.elvetec.cm.moudle.my.everydaystatis.dagger;

import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EveryDayStatisticalModule_ProvideContractViewFactory
    implements Factory<EveryDayStatisticalContract.View> {
  private final EveryDayStatisticalModule module;

  public EveryDayStatisticalModule_ProvideContractViewFactory(EveryDayStatisticalModule module) {
    this.module = module;
  }

  @Override
  public EveryDayStatisticalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EveryDayStatisticalContract.View> create(
      EveryDayStatisticalModule module) {
    return new EveryDayStatisticalModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link EveryDayStatisticalModule#provideContractView()}. */
  public static EveryDayStatisticalContract.View proxyProvideContractView(
      EveryDayStatisticalModule instance) {
    // Calls the module directly, with no null check on the returned view.
    return instance.provideContractView();
  }
}
