/*
 * Exposes LeaveModule.provideContractView as a Dagger Factory, so DaggerLeaveComponent can fetch
 * the view each time it builds a presenter.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.moudle.attend.home.leave.LeaveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveModule_ProvideContractViewFactory implements Factory<LeaveContract.View> {
  private final LeaveModule module;

  public LeaveModule_ProvideContractViewFactory(LeaveModule module) {
    this.module = module;
  }

  @Override
  public LeaveContract.View get() {
    // A null view from the module throws NullPointerException here, before it can reach the
    // presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaveContract.View> create(LeaveModule module) {
    return new LeaveModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link LeaveModule#provideContractView()}. */
  public static LeaveContract.View proxyProvideContractView(LeaveModule instance) {
    // Unlike get, this returns the module's value without any null check.
    return instance.provideContractView();
  }
}
