/*
 * Wraps the module's view method as a Factory so the component can ask for the view only when
 * needed; get rejects a null result, while the static proxy calls the method directly without that
 * check.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.dagger;

import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendRecordModule_ProvideLoginContractViewFactory implements Factory<AttendRecordContract.View> {
  private final AttendRecordModule module;

  public AttendRecordModule_ProvideLoginContractViewFactory(AttendRecordModule module) {
    this.module = module;
  }

  @Override
  public AttendRecordContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view, so
    // the failure shows up here rather than inside the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendRecordContract.View> create(AttendRecordModule module) {
    return new AttendRecordModule_ProvideLoginContractViewFactory(module);
  }

  /** Proxies {@link AttendRecordModule#provideLoginContractView()}. */
  public static AttendRecordContract.View proxyProvideLoginContractView(AttendRecordModule instance) {
    return instance.provideLoginContractView();
  }
}
