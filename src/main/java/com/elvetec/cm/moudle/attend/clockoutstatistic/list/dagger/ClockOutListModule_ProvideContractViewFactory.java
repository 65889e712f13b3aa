/*
 * Dagger factory for the contract view: it holds one ClockOutListModule and asks it for the view
 * on each get call. The static create method builds a factory for a module, and the proxy calls
 * the provider method directly without the null check.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list.dagger;

import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockOutListModule_ProvideContractViewFactory implements Factory<ClockOutListContract.View> {
  private final ClockOutListModule module;

  public ClockOutListModule_ProvideContractViewFactory(ClockOutListModule module) {
    this.module = module;
  }

  @Override
  public ClockOutListContract.View get() {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message, so a module built with a null view fails when the view is first requested.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockOutListContract.View> create(ClockOutListModule module) {
    return new ClockOutListModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link ClockOutListModule#provideContractView()}. */
  public static ClockOutListContract.View proxyProvideContractView(ClockOutListModule instance) {
    return instance.provideContractView();
  }
}
