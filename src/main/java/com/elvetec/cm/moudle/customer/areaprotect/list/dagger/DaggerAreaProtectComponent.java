/*
 * Implements AreaProtectComponent by wiring providers together once at construction: the module
 * supplies the view, AppComponent supplies the repository, both feed the presenter factory, and
 * the presenter and repository providers feed the activity's members injector. Callers must use
 * the Builder, set both the module and AppComponent, then call build and inject.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectActivity;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectContract;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectPresenter;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAreaProtectComponent implements AreaProtectComponent {
  private Provider<AreaProtectContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AreaProtectPresenter> areaProtectPresenterProvider;

  private MembersInjector<AreaProtectActivity> areaProtectActivityMembersInjector;

  private DaggerAreaProtectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the one that takes it as input, so the
   * presenter factory receives the view and repository providers and the injector receives the
   * presenter provider.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        AreaProtectModule_ProvideLoginContractViewFactory.create(builder.areaProtectModule);
    // Reads the repository from AppComponent on every get(), not once here.
    this.appRepositoryProvider = new AppComponentAppRepositoryProvider(builder.appComponent);
    this.areaProtectPresenterProvider =
        AreaProtectPresenter_Factory.create(
            MembersInjectors.<AreaProtectPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.areaProtectActivityMembersInjector =
        AreaProtectActivity_MembersInjector.create(
            areaProtectPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(AreaProtectActivity activity) {
    areaProtectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AreaProtectModule areaProtectModule;

    private AppComponent appComponent;

    private Builder() {}

    public AreaProtectComponent build() {
      // Both inputs are required; a missing one fails here rather than later at inject time.
      if (areaProtectModule == null) {
        throw new IllegalStateException(
            AreaProtectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaProtectComponent(this);
    }

    public Builder areaProtectModule(AreaProtectModule areaProtectModule) {
      // Null is rejected at set time, so build only sees null when the setter was never called.
      this.areaProtectModule = Preconditions.checkNotNull(areaProtectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentAppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppComponentAppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // A null repository from AppComponent raises NullPointerException here.
      return Preconditions.checkNotNull(
          appComponent.appRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
