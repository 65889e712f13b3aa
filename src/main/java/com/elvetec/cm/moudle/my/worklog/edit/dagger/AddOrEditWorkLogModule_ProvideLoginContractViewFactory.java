/*
 * Wraps a module instance as a Factory for the contract view. get calls the module's provide
 * method and throws with a message if that method returns null. proxyProvideLoginContractView
 * calls the same method without that check. create only wraps the constructor.
 */
package com.elvetec.cm.moudle.my.worklog.edit.dagger;

import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditWorkLogModule_ProvideLoginContractViewFactory
    implements Factory<AddOrEditWorkLogContract.View> {
  private final AddOrEditWorkLogModule module;

  public AddOrEditWorkLogModule_ProvideLoginContractViewFactory(AddOrEditWorkLogModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditWorkLogContract.View get() {
    // The view is read from the module on each call, so it is never stored in this factory.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditWorkLogContract.View> create(AddOrEditWorkLogModule module) {
    return new AddOrEditWorkLogModule_ProvideLoginContractViewFactory(module);
  }

  public static AddOrEditWorkLogContract.View proxyProvideLoginContractView(
      AddOrEditWorkLogModule instance) {
    return instance.provideLoginContractView();
  }
}
