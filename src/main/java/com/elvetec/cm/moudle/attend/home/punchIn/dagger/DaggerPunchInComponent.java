/*
 * Builds the object graph that fills in a PunchInActivity. The view comes from PunchInModule and
 * the AppRepository from AppComponent; both feed a presenter factory. The activity's members
 * injector then receives the presenter provider and the repository provider. A Builder collects
 * the module and the AppComponent, and both are required. initialize wires the providers once, and
 * each inject call reuses that wiring.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInContract;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInActivity;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPunchInComponent implements PunchInComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<PunchInContract.View> provideContractViewProvider;

  private Provider<PunchInPresenter> punchInPresenterProvider;

  private MembersInjector<PunchInActivity> punchInActivityMembersInjector;

  private DaggerPunchInComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the view and repository providers must exist before the presenter factory
   * and the members injector that are built from them.
   */
  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        PunchInModule_ProvideContractViewFactory.create(builder.punchInModule);

    this.appRepositoryProvider = new AppComponentAppRepositoryProvider(builder.appComponent);

    // The presenter provider is not cached, so each get builds a new PunchInPresenter. The no-op
    // injector means that only the constructor arguments are supplied.
    this.punchInPresenterProvider =
        PunchInPresenter_Factory.create(
            MembersInjectors.<PunchInPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.punchInActivityMembersInjector =
        PunchInActivity_MembersInjector.create(punchInPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(PunchInActivity punchInActivity) {
    punchInActivityMembersInjector.injectMembers(punchInActivity);
  }

  public static final class Builder {
    private PunchInModule punchInModule;

    private AppComponent appComponent;

    private Builder() {}

    public PunchInComponent build() {
      // build checks both inputs up front, so a missing module fails here rather than on a later
      // inject.
      if (punchInModule == null) {
        throw new IllegalStateException(PunchInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPunchInComponent(this);
    }

    public Builder punchInModule(PunchInModule punchInModule) {
      // A null argument is rejected when it is set, so build only ever has to check for a missing
      // value.
      this.punchInModule = Preconditions.checkNotNull(punchInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent as a Provider. Each get asks the component again and throws if it
   * returns null.
   */
  private static class AppComponentAppRepositoryProvider
      implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppComponentAppRepositoryProvider(AppComponent appComponent) {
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
