/*
 * Wires the leave application screen. Builder collects a LeaveModule, which supplies the view, and
 * an AppComponent, which supplies the AppRepository. build fails unless both are set. initialize
 * chains providers so that each LeavePresenter is built from the module's view and the repository.
 * inject then passes a presenter and the repository to the activity through its members injector.
 * None of the providers are scoped, so every injection constructs a new presenter and calls
 * AppComponent.appRepository again.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.leave.LeaveContract;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveApplicationActivity;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveApplicationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLeaveComponent implements LeaveComponent {
  private Provider<LeaveContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<LeavePresenter> leavePresenterProvider;

  private MembersInjector<LeaveApplicationActivity> leaveApplicationActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after both dependencies are known to be
   * set.
   */
  private DaggerLeaveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        LeaveModule_ProvideContractViewFactory.create(builder.leaveModule);

    // Wrapping the component method defers the repository lookup to each get call instead of doing
    // it once here.
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // A no-op members injector is used because LeavePresenter receives everything through its
    // constructor.
    this.leavePresenterProvider =
        LeavePresenter_Factory.create(
            MembersInjectors.<LeavePresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    // The repository provider is passed here as well, so the activity is given the repository
    // directly, alongside the presenter that holds its own.
    this.leaveApplicationActivityMembersInjector =
        LeaveApplicationActivity_MembersInjector.create(
            leavePresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(LeaveApplicationActivity activity) {
    // Works only on a built component. Each call fills the activity's fields again, with a newly
    // constructed presenter.
    leaveApplicationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LeaveModule leaveModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A skipped setter causes an IllegalStateException naming the missing class, for example
     * LeaveModule's canonical name followed by " must be set".
     */
    public LeaveComponent build() {
      if (leaveModule == null) {
        throw new IllegalStateException(LeaveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaveComponent(this);
    }

    public Builder leaveModule(LeaveModule leaveModule) {
      // A null argument throws NullPointerException right away, so build only has to detect
      // setters that were never called.
      this.leaveModule = Preconditions.checkNotNull(leaveModule);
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
      // A null repository from AppComponent is reported here, at the first get, not when the
      // component is built.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
