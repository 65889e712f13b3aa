/*
 * Dagger factory that supplies the AddOrEditAccountContract.View by asking the module for it, so
 * the component can wire the view into the presenter. Its get() method calls the module on each
 * request and throws if the module returns null. The static create method binds a factory to one
 * module instance. The static proxy calls the module directly and skips the null check.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit.dagger;

import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditAccountModule_ProvideAddOrEditAccountViewFactory
    implements Factory<AddOrEditAccountContract.View> {
  private final AddOrEditAccountModule module;

  public AddOrEditAccountModule_ProvideAddOrEditAccountViewFactory(
      AddOrEditAccountModule module) {
    this.module = module;
  }

  @Override
  public AddOrEditAccountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddOrEditAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOrEditAccountContract.View> create(AddOrEditAccountModule module) {
    return new AddOrEditAccountModule_ProvideAddOrEditAccountViewFactory(module);
  }

  /** Proxies {@link AddOrEditAccountModule#provideAddOrEditAccountView()}. */
  public static AddOrEditAccountContract.View proxyProvideAddOrEditAccountView(
      AddOrEditAccountModule instance) {
    return instance.provideAddOrEditAccountView();
  }
}
