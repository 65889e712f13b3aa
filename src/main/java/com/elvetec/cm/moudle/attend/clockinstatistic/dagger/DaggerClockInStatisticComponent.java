/*
 * Assembles the clock-in statistics activity's dependencies: the builder takes the module and the
 * app component, the constructor links the providers once, and inject hands the activity to the
 * members injector built from them. The view comes from the module, the repository from the app
 * component through a small adapter, and the presenter factory combines both; the activity's
 * injector then receives the presenter provider and the repository provider.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity_MembersInjector;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticContract;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticPresenter;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockInStatisticComponent implements ClockInStatisticComponent {
  private MembersInjector<ClockInStatisticActivity> clockInStatisticActivityMembersInjector;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ClockInStatisticPresenter> clockInStatisticPresenterProvider;

  private Provider<ClockInStatisticContract.View> provideLoginContractViewProvider;

  private DaggerClockInStatisticComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step uses the provider fields assigned just before it, so the sequence view, repository,
   * presenter, members injector must be kept; moving a line up would capture a null provider.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        ClockInStatisticModule_ProvideLoginContractViewFactory.create(
            builder.clockInStatisticModule);
    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    this.clockInStatisticPresenterProvider =
        ClockInStatisticPresenter_Factory.create(
            MembersInjectors.<ClockInStatisticPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.clockInStatisticActivityMembersInjector =
        ClockInStatisticActivity_MembersInjector.create(
            clockInStatisticPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(ClockInStatisticActivity clockInActivity) {
    // All work happens in the members injector chosen in initialize.
    clockInStatisticActivityMembersInjector.injectMembers(clockInActivity);
  }

  public static final class Builder {
    private ClockInStatisticModule clockInStatisticModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClockInStatisticComponent build() {
      // A missing module or app component is reported here with its class name, rather than later
      // as a null inside a provider.
      if (clockInStatisticModule == null) {
        throw new IllegalStateException(
            ClockInStatisticModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockInStatisticComponent(this);
    }

    public Builder clockInStatisticModule(ClockInStatisticModule clockInStatisticModule) {
      // The setters already reject null, so these checks in build only catch a setter that was
      // never called.
      this.clockInStatisticModule = Preconditions.checkNotNull(clockInStatisticModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the app component's repository method to the Provider interface the factories expect;
   * each get call asks the app component and throws if it returns null.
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
