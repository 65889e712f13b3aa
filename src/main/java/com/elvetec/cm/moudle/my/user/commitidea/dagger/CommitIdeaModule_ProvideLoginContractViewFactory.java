/*
 * Provider that fetches the contract view from CommitIdeaModule each time it is asked, for use by
 * the presenter factory.
 */
package com.elvetec.cm.moudle.my.user.commitidea.dagger;

import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommitIdeaModule_ProvideLoginContractViewFactory
    implements Factory<CommitIdeaContract.View> {
  private final CommitIdeaModule module;

  public CommitIdeaModule_ProvideLoginContractViewFactory(CommitIdeaModule module) {
    this.module = module;
  }

  @Override
  public CommitIdeaContract.View get() {
    // The module returns whatever view it was built with, so a module built with null fails here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommitIdeaContract.View> create(CommitIdeaModule module) {
    return new CommitIdeaModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link CommitIdeaModule#provideLoginContractView()}. */
  public static CommitIdeaContract.View proxyProvideLoginContractView(CommitIdeaModule instance) {
    // Unlike get, this makes no null check.
    return instance.provideLoginContractView();
  }
}
