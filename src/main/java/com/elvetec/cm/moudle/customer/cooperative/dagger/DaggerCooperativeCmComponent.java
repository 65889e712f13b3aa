/*
 * Implements CooperativeCmComponent by wiring providers once, when the component is built. The
 * module's view provider and the app component's repository provider feed the presenter factory.
 * The presenter provider and the repository provider together feed the activity's members
 * injector. Builder collects the two required inputs and build() checks them. The constructor then
 * runs initialize(), so every provider exists before inject() is called. Each inject() draws its
 * values from these providers through the members injector.
 */
package com.elvetec.cm.moudle.customer.cooperative.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmContract;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmPresenter;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCooperativeCmComponent implements CooperativeCmComponent {
  private Provider<CooperativeCmContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CooperativeCmPresenter> cooperativeCmPresenterProvider;

  private MembersInjector<CooperativeCmActivity> cooperativeCmActivityMembersInjector;

  private DaggerCooperativeCmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContractViewProvider = CooperativeCmModule_ProvideContractViewFactory.create(builder.cooperativeCmModule);
    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    // The noOp members injector does nothing, so the presenter receives only its constructor
    // arguments, with no extra field injection.
    this.cooperativeCmPresenterProvider = CooperativeCmPresenter_Factory.create(MembersInjectors.<CooperativeCmPresenter>noOp(), provideContractViewProvider, appRepositoryProvider);
    this.cooperativeCmActivityMembersInjector = CooperativeCmActivity_MembersInjector.create(cooperativeCmPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(CooperativeCmActivity cooCmActivity) {
    // Delegates to the injector built in initialize().
    cooperativeCmActivityMembersInjector.injectMembers(cooCmActivity);
  }

  public static final class Builder {
    private CooperativeCmModule cooperativeCmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called before this. A missing input fails here with
     * IllegalStateException instead of later, during injection.
     */
    public CooperativeCmComponent build() {
      if (cooperativeCmModule == null) {
        throw new IllegalStateException(CooperativeCmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCooperativeCmComponent(this);
    }

    public Builder cooperativeCmModule(CooperativeCmModule cooperativeCmModule) {
      // Passing null fails at once with a NullPointerException. build() therefore only sees null
      // when a setter was never called.
      this.cooperativeCmModule = Preconditions.checkNotNull(cooperativeCmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider. It does not cache: every get() calls
   * through to the app component again.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // A null repository from the app component fails here with a NullPointerException.
      return Preconditions.checkNotNull(appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
