/*
 * Wraps WorkLogModule so the component can obtain the contract view lazily through a provider.
 * get() calls the module each time and rejects a null result, while the static proxy calls the
 * module directly without that check.
 */
package com.elvetec.cm.moudle.my.worklog.list.dagger;

import com.elvetec.cm.moudle.my.worklog.list.WorkLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkLogModule_ProvideContractViewFactory implements Factory<WorkLogContract.View> {
  private final WorkLogModule module;

  public WorkLogModule_ProvideContractViewFactory(WorkLogModule module) {
    this.module = module;
  }

  @Override
  public WorkLogContract.View get() {
    // A module built with a null view makes this throw NullPointerException when injection runs,
    // not when the component is built.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkLogContract.View> create(WorkLogModule module) {
    return new WorkLogModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link WorkLogModule#provideContractView()}. */
  public static WorkLogContract.View proxyProvideContractView(WorkLogModule instance) {
    return instance.provideContractView();
  }
}
