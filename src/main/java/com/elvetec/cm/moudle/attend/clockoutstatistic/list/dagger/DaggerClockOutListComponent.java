/*
 * Dagger component implementation for the clock-out list screen. The Builder must receive both the
 * module and the AppComponent before build. initialize then wires the providers in dependency
 * order: view, repository, presenter, activity injector. inject only delegates to the members
 * injector, so each call fills the activity's fields with a presenter taken from the presenter
 * provider.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity_MembersInjector;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListContract;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListPresenter;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockOutListComponent implements ClockOutListComponent {
  private Provider<ClockOutListContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ClockOutListPresenter> clockOutListPresenterProvider;

  private MembersInjector<ClockOutListActivity> clockOutListActivityMembersInjector;

  private DaggerClockOutListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the one that takes it as an argument, so reordering these
   * assignments would pass null providers into the factories.
   */
  private void initialize(final Builder builder) {
    this.provideContractViewProvider =
        ClockOutListModule_ProvideContractViewFactory.create(builder.clockOutListModule);
    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    // The noOp members injector means the presenter gets no field injection; everything it needs
    // comes through the view and repository providers passed to its factory.
    this.clockOutListPresenterProvider =
        ClockOutListPresenter_Factory.create(
            MembersInjectors.<ClockOutListPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);
    this.clockOutListActivityMembersInjector =
        ClockOutListActivity_MembersInjector.create(clockOutListPresenterProvider);
  }

  @Override
  public void inject(ClockOutListActivity clockOutListActivity) {
    // The fields this fills are decided by the members injector built in initialize from the
    // presenter provider.
    clockOutListActivityMembersInjector.injectMembers(clockOutListActivity);
  }

  public static final class Builder {
    private ClockOutListModule clockOutListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called, because initialize reads both fields; a missing one
     * fails here with an IllegalStateException naming the missing type rather than later in a
     * factory.
     */
    public ClockOutListComponent build() {
      if (clockOutListModule == null) {
        throw new IllegalStateException(
            ClockOutListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockOutListComponent(this);
    }

    public Builder clockOutListModule(ClockOutListModule clockOutListModule) {
      // Passing null throws at once, so a null module can never reach build.
      this.clockOutListModule = Preconditions.checkNotNull(clockOutListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository accessor to a Provider. It calls the accessor on every
   * get, and a null result throws with the given message.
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
