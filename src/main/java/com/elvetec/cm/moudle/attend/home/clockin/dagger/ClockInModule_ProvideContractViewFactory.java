/*
 * Wraps ClockInModule so the graph can ask for a ClockInContract.View. get calls the module's
 * provider method on each request and rejects a null result, while the static proxy calls the
 * module without that check.
 */
package com.elvetec.cm.moudle.attend.home.clockin.dagger;

import com.elvetec.cm.moudle.attend.home.clockin.ClockInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockInModule_ProvideContractViewFactory
    implements Factory<ClockInContract.View> {
  private final ClockInModule module;

  public ClockInModule_ProvideContractViewFactory(ClockInModule module) {
    this.module = module;
  }

  @Override
  public ClockInContract.View get() {
    // A null view throws NullPointerException with this message here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockInContract.View> create(ClockInModule module) {
    return new ClockInModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link ClockInModule#provideContractView()}. */
  public static ClockInContract.View proxyProvideContractView(ClockInModule instance) {
    return instance.provideContractView();
  }
}
