/*
 * Wraps a CallRecordModule as a Factory for the call record view. Each get asks the module again
 * and rejects a null result. The static proxy calls the module directly, without that check.
 */
package com.elvetec.cm.moudle.customer.callrecord.dagger;

import com.elvetec.cm.moudle.customer.callrecord.CallRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallRecordModule_ProvideContractViewFactory implements Factory<CallRecordContract.View> {
  private final CallRecordModule module;

  public CallRecordModule_ProvideContractViewFactory(CallRecordModule module) {
    this.module = module;
  }

  @Override
  public CallRecordContract.View get() {
    // A null from the module becomes a NullPointerException with this message, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallRecordContract.View> create(CallRecordModule module) {
    return new CallRecordModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link CallRecordModule#provideContractView()}. */
  public static CallRecordContract.View proxyProvideContractView(CallRecordModule instance) {
    return instance.provideContractView();
  }
}
