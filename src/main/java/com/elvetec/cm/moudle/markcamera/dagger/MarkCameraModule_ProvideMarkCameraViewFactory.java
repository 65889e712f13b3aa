/*
 * Supplies the view by asking MarkCameraModule for it on each get(). A null result is rejected, so
 * a module built with a null view fails on first use rather than at build time. create() makes one
 * such provider per module. proxyProvideMarkCameraView calls the provide method directly, without
 * the null check.
 */
package com.elvetec.cm.moudle.markcamera.dagger;

import com.elvetec.cm.moudle.markcamera.MarkCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkCameraModule_ProvideMarkCameraViewFactory
    implements Factory<MarkCameraContract.View> {
  private final MarkCameraModule module;

  public MarkCameraModule_ProvideMarkCameraViewFactory(MarkCameraModule module) {
    this.module = module;
  }

  @Override
  public MarkCameraContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMarkCameraView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkCameraContract.View> create(MarkCameraModule module) {
    return new MarkCameraModule_ProvideMarkCameraViewFactory(module);
  }

  /** Proxies {@link MarkCameraModule#provideMarkCameraView()}. */
  public static MarkCameraContract.View proxyProvideMarkCameraView(MarkCameraModule instance) {
    return instance.provideMarkCameraView();
  }
}
