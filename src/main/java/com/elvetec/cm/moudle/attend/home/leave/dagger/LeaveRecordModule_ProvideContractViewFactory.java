/*
 * Adapts LeaveRecordModule.provideContractView to Dagger's Factory interface, so
 * DaggerLeaveRecordComponent can get the view each time it constructs a presenter.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.moudle.attend.home.leave.LeaveRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveRecordModule_ProvideContractViewFactory implements Factory<LeaveRecordContract.View> {
  private final LeaveRecordModule module;

  public LeaveRecordModule_ProvideContractViewFactory(LeaveRecordModule module) {
    this.module = module;
  }

  @Override
  public LeaveRecordContract.View get() {
    // A null view from the module stops here with NullPointerException and never reaches
    // LeaveRecordPresenter.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaveRecordContract.View> create(LeaveRecordModule module) {
    return new LeaveRecordModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link LeaveRecordModule#provideContractView()}. */
  public static LeaveRecordContract.View proxyProvideContractView(LeaveRecordModule instance) {
    // Calls the module directly and skips the null check that get applies.
    return instance.provideContractView();
  }
}
