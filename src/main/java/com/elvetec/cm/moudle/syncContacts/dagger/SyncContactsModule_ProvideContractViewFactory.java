/*
 * Adapts SyncContactsModule into a provider of the contract view; each get calls the module method
 * again and so returns the same stored view.
 */
package com.elvetec.cm.moudle.syncContacts.dagger;

import com.elvetec.cm.moudle.syncContacts.SyncContactsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SyncContactsModule_ProvideContractViewFactory
    implements Factory<SyncContactsContract.View> {
  private final SyncContactsModule module;

  public SyncContactsModule_ProvideContractViewFactory(SyncContactsModule module) {
    this.module = module;
  }

  @Override
  public SyncContactsContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncContactsContract.View> create(SyncContactsModule module) {
    return new SyncContactsModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link SyncContactsModule#provideContractView()}. */
  public static SyncContactsContract.View proxyProvideContractView(SyncContactsModule instance) {
    // Calls the module directly, with none of the null check that get performs.
    return instance.provideContractView();
  }
}
