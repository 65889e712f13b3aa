/*
 * Wraps ModifyPasswordModule's view method as a Factory, asking the module again on each get.
 */
package com.elvetec.cm.moudle.my.user.modifypassword.dagger;

import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPasswordModule_ProvideLoginContractViewFactory implements Factory<ModifyPasswordContract.View> {
  private final ModifyPasswordModule module;

  public ModifyPasswordModule_ProvideLoginContractViewFactory(ModifyPasswordModule module) {
    this.module = module;
  }

  @Override
  public ModifyPasswordContract.View get() {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPasswordContract.View> create(ModifyPasswordModule module) {
    return new ModifyPasswordModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link ModifyPasswordModule#provideLoginContractView()}. */
  public static ModifyPasswordContract.View proxyProvideLoginContractView(ModifyPasswordModule instance) {
    // Unlike get, this static path returns the module's result without the null check.
    return instance.provideLoginContractView();
  }
}
