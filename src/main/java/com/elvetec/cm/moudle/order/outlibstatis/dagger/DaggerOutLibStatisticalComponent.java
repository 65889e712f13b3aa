/*
 * Wires the OutLibStatistical screen. The Builder collects a module holding the view and the
 * shared AppComponent, and build() refuses to continue unless both are set. initialize() then
 * chains providers so the activity injector can obtain a presenter and a repository. inject() is
 * the one operation the component offers.
 */
package com.elvetec.cm.moudle.order.outlibstatis.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalActivity;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalActivity_MembersInjector;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalContract;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalPresenter;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOutLibStatisticalComponent implements OutLibStatisticalComponent {
  private MembersInjector<OutLibStatisticalActivity> outLibStatisticalActivityMembersInjector;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<OutLibStatisticalContract.View> provideContractViewProvider;

  private Provider<OutLibStatisticalPresenter> outLibStatisticalPresenterProvider;

  /**
   * The constructor is private, so the only way in is Builder.build(), after both dependencies
   * have been checked.
   */
  private DaggerOutLibStatisticalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and repository providers must exist before the presenter factory
   * captures them, and the presenter provider must exist before the activity injector takes it.
   * Swapping steps would hand null providers along.
   */
  private void initialize(final Builder builder) {
    this.provideContractViewProvider =
        OutLibStatisticalModule_ProvideContractViewFactory.create(builder.outLibStatisticalModule);
    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    // The presenter needs no field injection, so a no-op members injector is passed and the
    // factory's get() effectively just runs the constructor.
    this.outLibStatisticalPresenterProvider =
        OutLibStatisticalPresenter_Factory.create(
            MembersInjectors.<OutLibStatisticalPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);
    this.outLibStatisticalActivityMembersInjector =
        OutLibStatisticalActivity_MembersInjector.create(
            outLibStatisticalPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(OutLibStatisticalActivity activity) {
    outLibStatisticalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OutLibStatisticalModule outLibStatisticalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory: a missing one fails here with IllegalStateException naming
     * the absent type, while the setters below already reject null arguments.
     */
    public OutLibStatisticalComponent build() {
      if (outLibStatisticalModule == null) {
        throw new IllegalStateException(
            OutLibStatisticalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutLibStatisticalComponent(this);
    }

    public Builder outLibStatisticalModule(OutLibStatisticalModule outLibStatisticalModule) {
      this.outLibStatisticalModule = Preconditions.checkNotNull(outLibStatisticalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider and turns a null result into a
   * NullPointerException at lookup time.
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
