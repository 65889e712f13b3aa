/*
 * Builds the object graph that fills in a PunchInRecordActivity. The module supplies the record
 * view and AppComponent supplies the AppRepository. These feed PunchInRecordPresenter_Factory, and
 * the activity's members injector receives both the presenter provider and the repository
 * provider. The Builder requires both the module and the AppComponent, and build throws
 * IllegalStateException when either is missing. The wiring is done once in initialize, and each
 * inject call runs the stored members injector.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInRecordContract;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInRecordActivity;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPunchInRecordComponent implements PunchInRecordComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<PunchInRecordContract.View> provideContractViewProvider;

  private Provider<PunchInRecordPresenter> punchInRecordPresenterProvider;

  private MembersInjector<PunchInRecordActivity> punchInRecordActivityMembersInjector;

  private DaggerPunchInRecordComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view and repository providers are created first because the presenter factory and the
    // members injector take them as arguments.
    this.provideContractViewProvider =
        PunchInRecordModule_ProvideContractViewFactory.create(builder.punchInRecordModule);

    this.appRepositoryProvider = new AppComponentAppRepositoryProvider(builder.appComponent);

    // Nothing caches this provider, so every get makes a fresh presenter. Its no-op members
    // injector adds nothing after the constructor.
    this.punchInRecordPresenterProvider =
        PunchInRecordPresenter_Factory.create(
            MembersInjectors.<PunchInRecordPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.punchInRecordActivityMembersInjector =
        PunchInRecordActivity_MembersInjector.create(
            punchInRecordPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(PunchInRecordActivity punchInRecordActivity) {
    punchInRecordActivityMembersInjector.injectMembers(punchInRecordActivity);
  }

  public static final class Builder {
    private PunchInRecordModule punchInRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public PunchInRecordComponent build() {
      // Both inputs are checked before construction, so a half-set Builder never produces a
      // component.
      if (punchInRecordModule == null) {
        throw new IllegalStateException(
            PunchInRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPunchInRecordComponent(this);
    }

    public Builder punchInRecordModule(PunchInRecordModule punchInRecordModule) {
      // Preconditions.checkNotNull throws on null, so a null can never be stored in the Builder.
      this.punchInRecordModule = Preconditions.checkNotNull(punchInRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent to a Provider. On every get it calls appRepository and throws if the
   * result is null.
   */
  private static class AppComponentAppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppComponentAppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
