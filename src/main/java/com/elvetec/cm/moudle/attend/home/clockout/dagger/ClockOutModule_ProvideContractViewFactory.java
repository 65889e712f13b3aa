/*
 * Provider that asks ClockOutModule for the view on each get. A null value from the module is
 * rejected rather than handed on.
 */
package com.elvetec.cm.moudle.attend.home.clockout.dagger;

import com.elvetec.cm.moudle.attend.home.clockout.ClockOutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockOutModule_ProvideContractViewFactory
    implements Factory<ClockOutContract.View> {
  private final ClockOutModule module;

  public ClockOutModule_ProvideContractViewFactory(ClockOutModule module) {
    this.module = module;
  }

  @Override
  public ClockOutContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideContractView returns null.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockOutContract.View> create(ClockOutModule module) {
    return new ClockOutModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link ClockOutModule#provideContractView()}. */
  public static ClockOutContract.View proxyProvideContractView(ClockOutModule instance) {
    // Unlike get, this calls the module directly and applies no null check.
    return instance.provideContractView();
  }
}
