/*
 * Supplies LoginContract.View instances to Dagger by delegating to
 * LoginModule.provideLoginContractView; create wraps a module in a factory, and get rejects a null
 * result.
 */
package com.elvetec.cm.moudle.start.dagger;

import com.elvetec.cm.moudle.start.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginContractViewFactory
        implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginContractViewFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get, so any reuse of one view instance depends on the module itself.
   */
  @Override
  public LoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginContractView()}. */
  public static LoginContract.View proxyProvideLoginContractView(LoginModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideLoginContractView();
  }
}
