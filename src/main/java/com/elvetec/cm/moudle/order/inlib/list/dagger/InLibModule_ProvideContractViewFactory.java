/*
 * Supplies the module's contract view on demand: get() calls provideContractView() each time and
 * fails with a NullPointerException if it returns null, while proxyProvideContractView calls the
 * same method directly without that check.
 */
package com.elvetec.cm.moudle.order.inlib.list.dagger;

import com.elvetec.cm.moudle.order.inlib.list.InLibContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InLibModule_ProvideContractViewFactory implements Factory<InLibContract.View> {
  private final InLibModule module;

  public InLibModule_ProvideContractViewFactory(InLibModule module) {
    this.module = module;
  }

  @Override
  public InLibContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Only wraps the module; the view is not read until get() runs.
  public static Factory<InLibContract.View> create(InLibModule module) {
    return new InLibModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link InLibModule#provideContractView()}. */
  public static InLibContract.View proxyProvideContractView(InLibModule instance) {
    return instance.provideContractView();
  }
}
