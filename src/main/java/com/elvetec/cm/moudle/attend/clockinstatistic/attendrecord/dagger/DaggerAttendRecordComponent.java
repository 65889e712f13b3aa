/*
 * Builds the object graph for the attendance record activity: the builder collects a module and
 * the app component, the constructor wires the providers once, and each inject call uses them to
 * fill the activity. The presenter factory draws the view from the module and the repository from
 * the app component, and the activity's members injector takes both the presenter provider and the
 * repository provider.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordActivity_MembersInjector;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordContract;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordPresenter;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttendRecordComponent implements AttendRecordComponent {
  private MembersInjector<AttendRecordActivity> attendRecordActivityMembersInjector;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AttendRecordPresenter> attendRecordPresenterProvider;

  private Provider<AttendRecordContract.View> provideLoginContractViewProvider;

  private DaggerAttendRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and repository providers must exist before the presenter factory
   * captures them, and the presenter provider before the members injector; reversing the steps
   * would hand null providers onward.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        AttendRecordModule_ProvideLoginContractViewFactory.create(builder.attendRecordModule);
    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    this.attendRecordPresenterProvider =
        AttendRecordPresenter_Factory.create(
            MembersInjectors.<AttendRecordPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.attendRecordActivityMembersInjector =
        AttendRecordActivity_MembersInjector.create(
            attendRecordPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(AttendRecordActivity attendRecordActivity) {
    // Each call pulls values from the providers set up in initialize.
    attendRecordActivityMembersInjector.injectMembers(attendRecordActivity);
  }

  public static final class Builder {
    private AttendRecordModule attendRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public AttendRecordComponent build() {
      // Both dependencies are required; build fails fast here instead of leaving a null inside a
      // provider that would only fail at injection time.
      if (attendRecordModule == null) {
        throw new IllegalStateException(
            AttendRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendRecordComponent(this);
    }

    public Builder attendRecordModule(AttendRecordModule attendRecordModule) {
      // Rejects null at once, so build's checks only catch a setter that was never called.
      this.attendRecordModule = Preconditions.checkNotNull(attendRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repository accessor into a Provider for the factories above; every
   * get call asks the app component again and refuses a null repository.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository
      implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
