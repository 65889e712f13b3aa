/*
 * Supplies the PunchInContract.View by reading it from a PunchInModule. create builds the factory.
 * proxyProvideContractView calls the module directly and skips the null check.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.moudle.attend.home.punchIn.PunchInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PunchInModule_ProvideContractViewFactory
    implements Factory<PunchInContract.View> {
  private final PunchInModule module;

  public PunchInModule_ProvideContractViewFactory(PunchInModule module) {
    this.module = module;
  }

  @Override
  public PunchInContract.View get() {
    // The view is read from the module on each get. A null result throws, using the message below.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchInContract.View> create(PunchInModule module) {
    return new PunchInModule_ProvideContractViewFactory(module);
  }

  public static PunchInContract.View proxyProvideContractView(PunchInModule instance) {
    return instance.provideContractView();
  }
}
