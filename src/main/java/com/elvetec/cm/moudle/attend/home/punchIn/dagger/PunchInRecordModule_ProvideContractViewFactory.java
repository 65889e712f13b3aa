/*
 * Supplies the PunchInRecordContract.View taken from a PunchInRecordModule. get rejects a null
 * view. proxyProvideContractView calls the module directly without that check.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.moudle.attend.home.punchIn.PunchInRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PunchInRecordModule_ProvideContractViewFactory
    implements Factory<PunchInRecordContract.View> {
  private final PunchInRecordModule module;

  public PunchInRecordModule_ProvideContractViewFactory(PunchInRecordModule module) {
    this.module = module;
  }

  @Override
  public PunchInRecordContract.View get() {
    // The module is asked again on every call, and a null result throws with the message shown.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchInRecordContract.View> create(PunchInRecordModule module) {
    return new PunchInRecordModule_ProvideContractViewFactory(module);
  }

  public static PunchInRecordContract.View proxyProvideContractView(
      PunchInRecordModule instance) {
    return instance.provideContractView();
  }
}
