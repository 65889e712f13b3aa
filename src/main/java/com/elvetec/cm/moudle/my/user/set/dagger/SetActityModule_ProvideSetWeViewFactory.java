/*
 * Adapts SetActityModule.provideSetWeView to a provider. get calls the module each time and
 * rejects a null result with a NullPointerException. The static proxy calls the module directly,
 * without that check.
 */
package com.elvetec.cm.moudle.my.user.set.dagger;

import com.elvetec.cm.moudle.my.user.set.SetWeConteact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetActityModule_ProvideSetWeViewFactory implements Factory<SetWeConteact.View> {
  private final SetActityModule module;

  public SetActityModule_ProvideSetWeViewFactory(SetActityModule module) {
    this.module = module;
  }

  @Override
  public SetWeConteact.View get() {
    return Preconditions.checkNotNull(
        module.provideSetWeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerSetActityComponet.initialize uses this to build its view provider from the builder's
   * module.
   */
  public static Factory<SetWeConteact.View> create(SetActityModule module) {
    return new SetActityModule_ProvideSetWeViewFactory(module);
  }

  /** Proxies {@link SetActityModule#provideSetWeView()}. */
  public static SetWeConteact.View proxyProvideSetWeView(SetActityModule instance) {
    return instance.provideSetWeView();
  }
}
