/*
 * Adapts AccountModule to Dagger's Factory for the contract view. get asks the module on every
 * call and rejects a null result, while the static proxy calls the module without that check.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list.dagger;

import com.elvetec.cm.moudle.my.docmanage.account.list.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideContractViewFactory
    implements Factory<AccountContract.View> {
  private final AccountModule module;

  public AccountModule_ProvideContractViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    // Preconditions.checkNotNull throws NullPointerException with this message, for example when
    // the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.View> create(AccountModule module) {
    return new AccountModule_ProvideContractViewFactory(module);
  }

  public static AccountContract.View proxyProvideContractView(AccountModule instance) {
    return instance.provideContractView();
  }
}
