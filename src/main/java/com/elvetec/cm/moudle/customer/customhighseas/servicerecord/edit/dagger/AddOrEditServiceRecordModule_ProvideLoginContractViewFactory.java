/*
 * Wraps AddOrEditServiceRecordModule as a Provider of the contract view, so the graph can ask for
 * the view on demand through get().
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditServiceRecordModule_ProvideLoginContractViewFactory implements Factory<AddOrEditServiceRecordContract.View> {
  private final AddOrEditServiceRecordModule module;

  public AddOrEditServiceRecordModule_ProvideLoginContractViewFactory(AddOrEditServiceRecordModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditServiceRecordContract.View get() {
    // Asks the module on each call and throws a NullPointerException if it returns null, because
    // the provides method is not marked Nullable. A module built with a null view therefore fails
    // here rather than later in the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditServiceRecordContract.View> create(AddOrEditServiceRecordModule module) {
    return new AddOrEditServiceRecordModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AddOrEditServiceRecordModule#provideLoginContractView()}. */
  public static AddOrEditServiceRecordContract.View proxyProvideLoginContractView(AddOrEditServiceRecordModule instance) {
    // Unlike get(), this returns whatever the module gives without any null check.
    return instance.provideLoginContractView();
  }
}
