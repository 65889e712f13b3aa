/*
 * Adapts DocModule.provideContractView to a Factory: get asks the module on each call and turns a
 * null view into a NullPointerException with the message shown.
 */
package com.elvetec.cm.moudle.my.docmanage.doc.dagger;

import com.elvetec.cm.moudle.my.docmanage.doc.DocContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocModule_ProvideContractViewFactory implements Factory<DocContract.View> {
  private final DocModule module;

  public DocModule_ProvideContractViewFactory(DocModule module) {
    this.module = module;
  }

  @Override
  public DocContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocContract.View> create(DocModule module) {
    return new DocModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link DocModule#provideContractView()}. */
  public static DocContract.View proxyProvideContractView(DocModule instance) {
    // Unlike get, this calls the module directly with no null check, so a null view is returned as
    // is.
    return instance.provideContractView();
  }
}
