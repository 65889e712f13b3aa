/*
 * Builds the clock-in object graph. Builder collects a ClockInModule and an AppComponent, build
 * checks that both are set, and initialize wires the providers in dependency order. The view and
 * repository providers feed the presenter factory. The presenter and repository providers then
 * feed the fragment injector, which inject runs on each fragment it is given.
 */
package com.elvetec.cm.moudle.attend.home.clockin.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInContract;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInFragment;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInFragment_MembersInjector;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInPresenter;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockInComponent implements ClockInComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ClockInContract.View> provideContractViewProvider;

  private Provider<ClockInPresenter> clockInPresenterProvider;

  private MembersInjector<ClockInFragment> clockInFragmentMembersInjector;

  private DaggerClockInComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        ClockInModule_ProvideContractViewFactory.create(builder.clockInModule);
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);
    this.clockInPresenterProvider =
        ClockInPresenter_Factory.create(
            MembersInjectors.<ClockInPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);
    this.clockInFragmentMembersInjector =
        ClockInFragment_MembersInjector.create(clockInPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(ClockInFragment fragment) {
    clockInFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClockInModule clockInModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClockInComponent build() {
      // Fails fast with IllegalStateException naming the missing input, since initialize needs
      // both.
      if (clockInModule == null) {
        throw new IllegalStateException(ClockInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockInComponent(this);
    }

    public Builder clockInModule(ClockInModule clockInModule) {
      // The setters reject null at once, so a later build failure only means that a setter was
      // never called.
      this.clockInModule = Preconditions.checkNotNull(clockInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // Asks AppComponent for the repository on each get call; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.appRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
