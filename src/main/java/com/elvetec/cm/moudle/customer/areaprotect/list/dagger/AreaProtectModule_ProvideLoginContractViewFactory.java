/*
 * Wraps AreaProtectModule as a Factory so the component can ask for the contract view on demand;
 * each get() calls the module again and rejects a null result.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list.dagger;

import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaProtectModule_ProvideLoginContractViewFactory
    implements Factory<AreaProtectContract.View> {
  private final AreaProtectModule module;

  public AreaProtectModule_ProvideLoginContractViewFactory(AreaProtectModule module) {
    this.module = module;
  }

  @Override
  public AreaProtectContract.View get() {
    // Throws NullPointerException with this message if the module holds a null view, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreaProtectContract.View> create(AreaProtectModule module) {
    return new AreaProtectModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AreaProtectModule#provideLoginContractView()}. */
  public static AreaProtectContract.View proxyProvideLoginContractView(AreaProtectModule instance) {
    return instance.provideLoginContractView();
  }
}
