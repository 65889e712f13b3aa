/*
 * Wires the dependencies for a LoginActivity. The Builder requires a LoginModule, which provides
 * the view, and an AppComponent, which provides the AppRepository. initialize turns these into
 * providers, feeds them to the presenter factory, and gives the resulting presenter provider,
 * together with the repository provider, to the activity's members injector.
 */
package com.elvetec.cm.moudle.start.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.cm.moudle.start.LoginActivity_MembersInjector;
import com.elvetec.cm.moudle.start.LoginContract;
import com.elvetec.cm.moudle.start.LoginPresenter;
import com.elvetec.cm.moudle.start.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider fields must be filled in this order, because each later factory stores the
    // providers it is given at creation.
    this.provideLoginContractViewProvider =
        LoginModule_ProvideLoginContractViewFactory.create(builder.loginModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The presenter is built from the view and repository providers, and its no-op members
    // injector leaves it without any field injection afterwards.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Fills the activity's injected presenter and repository; the fields stay unset until this is
    // called.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing parts are reported here with IllegalStateException, whereas passing null to a setter
     * fails earlier with a NullPointerException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.appRepository into a Provider that checks for null on every get.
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
