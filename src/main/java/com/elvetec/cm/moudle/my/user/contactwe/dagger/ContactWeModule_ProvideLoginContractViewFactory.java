/*
 * Wraps ContactWeModule as a provider of ContactWeContract.View, so the graph can ask for the view
 * lazily through get() rather than calling the module directly.
 */
package com.elvetec.cm.moudle.my.user.contactwe.dagger;

import com.elvetec.cm.moudle.my.user.contactwe.ContactWeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactWeModule_ProvideLoginContractViewFactory
    implements Factory<ContactWeContract.View> {
  private final ContactWeModule module;

  public ContactWeModule_ProvideLoginContractViewFactory(ContactWeModule module) {
    this.module = module;
  }

  @Override
  public ContactWeContract.View get() {
    // A null from the module is turned into a NullPointerException carrying this message, so a
    // view never reaches the presenter as null.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactWeContract.View> create(ContactWeModule module) {
    return new ContactWeModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link ContactWeModule#provideLoginContractView()}. */
  public static ContactWeContract.View proxyProvideLoginContractView(ContactWeModule instance) {
    return instance.provideLoginContractView();
  }
}
