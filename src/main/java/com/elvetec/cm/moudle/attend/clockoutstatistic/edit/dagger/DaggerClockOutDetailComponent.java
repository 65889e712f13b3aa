/*
 * Implements ClockOutDetailComponent by wiring its providers once, at construction. The module
 * supplies the view and AppComponent supplies AppRepository. Both feed the presenter factory,
 * whose provider in turn feeds the activity's members injector. Callers must go through Builder
 * and set both clockOutDetailModule and appComponent before build, or build throws
 * IllegalStateException. Each inject call only runs the members injector. No caching wrapper is
 * applied to any provider here.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailActivity_MembersInjector;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailContract;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailPresenter;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockOutDetailComponent implements ClockOutDetailComponent {
  private Provider<ClockOutDetailContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ClockOutDetailPresenter> clockOutDetailPresenterProvider;

  private MembersInjector<ClockOutDetailActivity> clockOutDetailActivityMembersInjector;

  private DaggerClockOutDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The view and repository providers must exist before they are passed to the
   * presenter factory, and that factory must exist before the activity injector is created. The
   * presenter gets a no-op members injector, so only its constructor arguments are supplied.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        ClockOutDetailModule_ProvideLoginContractViewFactory.create(builder.clockOutDetailModule);
    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    this.clockOutDetailPresenterProvider =
        ClockOutDetailPresenter_Factory.create(
            MembersInjectors.<ClockOutDetailPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.clockOutDetailActivityMembersInjector =
        ClockOutDetailActivity_MembersInjector.create(clockOutDetailPresenterProvider);
  }

  @Override
  public void inject(ClockOutDetailActivity activity) {
    clockOutDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClockOutDetailModule clockOutDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClockOutDetailComponent build() {
      // Both dependencies are required. The setters already reject null, so these checks only
      // catch a setter that was never called.
      if (clockOutDetailModule == null) {
        throw new IllegalStateException(
            ClockOutDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockOutDetailComponent(this);
    }

    public Builder clockOutDetailModule(ClockOutDetailModule clockOutDetailModule) {
      this.clockOutDetailModule = Preconditions.checkNotNull(clockOutDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider. It calls the component on every get and
   * throws if the component returns null.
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
