/*
 * Wires the leave record list screen the same way. Builder requires a LeaveRecordModule, which
 * supplies the view, and an AppComponent, which supplies AppRepository, and rejects a build
 * missing either. initialize connects the providers so that a LeaveRecordPresenter is built from
 * that view and repository. inject hands the presenter and repository to LeaveRecordActivity. No
 * provider is scoped, so each injection creates a fresh presenter with its own default filter.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.leave.LeaveRecordContract;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveRecordActivity;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLeaveRecordComponent implements LeaveRecordComponent {
  private Provider<LeaveRecordContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<LeaveRecordPresenter> leaveRecordPresenterProvider;

  private MembersInjector<LeaveRecordActivity> leaveRecordActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already confirmed both dependencies.
   */
  private DaggerLeaveRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        LeaveRecordModule_ProvideContractViewFactory.create(builder.leaveRecordModule);

    // get on this provider calls AppComponent each time, so the repository is fetched when a
    // presenter or activity field needs it.
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // noOp is enough here because LeaveRecordPresenter has only constructor injection. Its filter
    // field is set later through setFilterResultEntity, not by Dagger.
    this.leaveRecordPresenterProvider =
        LeaveRecordPresenter_Factory.create(
            MembersInjectors.<LeaveRecordPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    // The activity receives the repository in addition to the presenter, from the same provider.
    this.leaveRecordActivityMembersInjector =
        LeaveRecordActivity_MembersInjector.create(
            leaveRecordPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(LeaveRecordActivity activity) {
    // Each call builds a new presenter for the activity, so any filter set on an earlier presenter
    // is not carried over.
    leaveRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LeaveRecordModule leaveRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent. When both are missing, the exception names
     * LeaveRecordModule.
     */
    public LeaveRecordComponent build() {
      if (leaveRecordModule == null) {
        throw new IllegalStateException(
            LeaveRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaveRecordComponent(this);
    }

    public Builder leaveRecordModule(LeaveRecordModule leaveRecordModule) {
      // checkNotNull throws NullPointerException on a null module, so an unset field is the only
      // failure build has to report.
      this.leaveRecordModule = Preconditions.checkNotNull(leaveRecordModule);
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
      // Fails with a NullPointerException when AppComponent returns null, at the time of the get
      // call.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
