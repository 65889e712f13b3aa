/*
 * Wraps ClockOutDetailModule as a Dagger Factory so that the detail view is produced on demand.
 * get calls the module's provider method on each request and rejects a null result. The static
 * proxy calls the same method without that check.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit.dagger;

import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockOutDetailModule_ProvideLoginContractViewFactory implements Factory<ClockOutDetailContract.View> {
  private final ClockOutDetailModule module;

  public ClockOutDetailModule_ProvideLoginContractViewFactory(ClockOutDetailModule module) {
    this.module = module;
  }

  @Override
  public ClockOutDetailContract.View get() {
    // Throws NullPointerException with this message if the module holds a null view, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockOutDetailContract.View> create(ClockOutDetailModule module) {
    return new ClockOutDetailModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link ClockOutDetailModule#provideLoginContractView()}. */
  public static ClockOutDetailContract.View proxyProvideLoginContractView(
      ClockOutDetailModule instance) {
    return instance.provideLoginContractView();
  }
}
