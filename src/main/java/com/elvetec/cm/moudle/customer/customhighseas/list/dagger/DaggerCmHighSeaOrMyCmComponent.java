/*
 * Implements CmHighSeaOrMyCmComponent by wiring its providers once, when it is built, and then
 * using them on each inject. Builder collects the module and the AppComponent, and both are
 * required. initialize chains them: the module's view factory and the AppComponent's repository
 * feed the presenter factory. The presenter provider and the repository provider then feed the
 * activity's members injector. inject only hands the activity to that injector.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmContract;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmPresenter;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCmHighSeaOrMyCmComponent implements CmHighSeaOrMyCmComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CmHighSeaOrMyCmContract.View> provideLoginContractViewProvider;

  private Provider<CmHighSeaOrMyCmPresenter> cmHighSeaOrMyCmPresenterProvider;

  private MembersInjector<CmHighSeaOrMyCmActivity> cmHighSeaOrMyCmActivityMembersInjector;

  private DaggerCmHighSeaOrMyCmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each create call receives the provider objects themselves, so a provider
   * must be assigned before the factory that takes it is built, or that factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        CmHighSeaOrMyCmModule_ProvideLoginContractViewFactory.create(builder.cmHighSeaOrMyCmModule);
    this.appRepositoryProvider =
        new AppComponentAppRepositoryProvider(builder.appComponent);
    this.cmHighSeaOrMyCmPresenterProvider =
        CmHighSeaOrMyCmPresenter_Factory.create(
            MembersInjectors.<CmHighSeaOrMyCmPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.cmHighSeaOrMyCmActivityMembersInjector =
        CmHighSeaOrMyCmActivity_MembersInjector.create(
            cmHighSeaOrMyCmPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(CmHighSeaOrMyCmActivity activity) {
    cmHighSeaOrMyCmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CmHighSeaOrMyCmModule cmHighSeaOrMyCmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build fails with an IllegalStateException naming the missing piece; both setters already
     * reject null, so this fires only when a setter was never called.
     */
    public CmHighSeaOrMyCmComponent build() {
      if (cmHighSeaOrMyCmModule == null) {
        throw new IllegalStateException(CmHighSeaOrMyCmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCmHighSeaOrMyCmComponent(this);
    }

    public Builder cmHighSeaOrMyCmModule(CmHighSeaOrMyCmModule cmHighSeaOrMyCmModule) {
      this.cmHighSeaOrMyCmModule = Preconditions.checkNotNull(cmHighSeaOrMyCmModule);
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
      // The repository is fetched from the AppComponent on each get rather than once, and a null
      // result throws with this message.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
