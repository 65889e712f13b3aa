/*
 * Turns the module's view method into a Factory the component can call on demand; get refuses a
 * null view, whereas the static proxy calls the module method directly and skips that check.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.dagger;

import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockInStatisticModule_ProvideLoginContractViewFactory implements Factory<ClockInStatisticContract.View> {
  private final ClockInStatisticModule module;

  public ClockInStatisticModule_ProvideLoginContractViewFactory(ClockInStatisticModule module) {
    this.module = module;
  }

  @Override
  public ClockInStatisticContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the
    // message, before the presenter could receive it.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockInStatisticContract.View> create(ClockInStatisticModule module) {
    return new ClockInStatisticModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link ClockInStatisticModule#provideLoginContractView()}. */
  public static ClockInStatisticContract.View proxyProvideLoginContractView(
      ClockInStatisticModule instance) {
    return instance.provideLoginContractView();
  }
}
