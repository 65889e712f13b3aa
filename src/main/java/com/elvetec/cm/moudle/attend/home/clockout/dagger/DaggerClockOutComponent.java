/*
 * Wires injection for ClockOutFragment. The Builder collects a ClockOutModule and an AppComponent,
 * and build refuses to proceed unless both are set. initialize chains the view provider and the
 * AppRepository provider into the presenter factory, and that factory feeds the fragment's members
 * injector. inject only delegates to that injector. None of the providers are wrapped for caching,
 * so each presenter they yield is newly built.
 */
package com.elvetec.cm.moudle.attend.home.clockout.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutContract;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutFragment;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutFragment_MembersInjector;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutPresenter;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockOutComponent implements ClockOutComponent {
  private Provider<ClockOutContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ClockOutPresenter> clockOutPresenterProvider;

  private MembersInjector<ClockOutFragment> clockOutFragmentMembersInjector;

  private DaggerClockOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module's view is read lazily through this provider each time a presenter is built.
    this.provideContractViewProvider =
        ClockOutModule_ProvideContractViewFactory.create(builder.clockOutModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The noOp injector means nothing further is set on the presenter after its constructor runs.
    this.clockOutPresenterProvider =
        ClockOutPresenter_Factory.create(
            MembersInjectors.<ClockOutPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    // The fragment injector receives the presenter provider rather than a single instance.
    this.clockOutFragmentMembersInjector =
        ClockOutFragment_MembersInjector.create(clockOutPresenterProvider);
  }

  @Override
  public void inject(ClockOutFragment fragment) {
    clockOutFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClockOutModule clockOutModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClockOutComponent build() {
      // The setters may be called in any order, because completeness is checked only here.
      if (clockOutModule == null) {
        throw new IllegalStateException(ClockOutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockOutComponent(this);
    }

    public Builder clockOutModule(ClockOutModule clockOutModule) {
      // A null argument throws a NullPointerException immediately, so only a missing call reaches
      // the IllegalStateException in build.
      this.clockOutModule = Preconditions.checkNotNull(clockOutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's appRepository() method to a Provider. Each get calls that method again
   * and throws if it returns null.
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
          appComponent.appRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
