/*
 * Implements AppComponent by wiring AppModule into the repository graph: the two API providers are
 * cached per component, the remote source and repository are built from them on demand, and each
 * inject method hands its target to a members injector that holds the repository provider. A
 * component can only be obtained through the Builder, which requires an AppModule before build.
 * The constructor runs initialize once, so every field is set before any inject or appRepository
 * call.
 */
package com.elvetec.cm.common.dagger;

import com.elvetec.cm.api.api.AppApi;
import com.elvetec.cm.api.api.AppVersionUpdataApi;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.api.repository.AppRepository_Factory;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.api.repository.remote.AppRemoteSource_Factory;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.SysApp_MembersInjector;
import com.elvetec.cm.dial.service.RxCoreService;
import com.elvetec.cm.dial.service.RxCoreService_MembersInjector;
import com.elvetec.cm.dial.service.SyncContactService;
import com.elvetec.cm.dial.service.SyncContactService_MembersInjector;
import com.elvetec.cm.dial.service.SyncDialTaskService;
import com.elvetec.cm.dial.service.SyncDialTaskService_MembersInjector;
import com.elvetec.cm.moudle.home.CustomerManagerFragment;
import com.elvetec.cm.moudle.home.CustomerManagerFragment_MembersInjector;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.home.MainActivity_MembersInjector;
import com.elvetec.cm.moudle.home.MyFragment;
import com.elvetec.cm.moudle.home.MyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so every consumer within this component gets the same
   * AppApi instance.
   */
  private Provider<AppApi> provideAppApiProvider;

  private Provider<AppVersionUpdataApi> provideAppVersionUpdataApiProvider;

  /**
   * Not scoped: each get builds a new AppRemoteSource over the two cached API objects.
   */
  private Provider<AppRemoteSource> appRemoteSourceProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private MembersInjector<SysApp> sysAppMembersInjector;

  private MembersInjector<RxCoreService> rxCoreServiceMembersInjector;

  private MembersInjector<SyncDialTaskService> syncDialTaskServiceMembersInjector;

  private MembersInjector<SyncContactService> syncContactServiceMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<CustomerManagerFragment> customerManagerFragmentMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the factory that takes it is created. This way
   * the remote-source factory receives both API providers and every members injector receives the
   * repository provider rather than a null field.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck runs the module method only on the first get and returns that same result for
    // the life of this component.
    this.provideAppApiProvider =
        DoubleCheck.provider(AppModule_ProvideAppApiFactory.create(builder.appModule));
    this.provideAppVersionUpdataApiProvider =
        DoubleCheck.provider(AppModule_ProvideAppVersionUpdataApiFactory.create(builder.appModule));
    this.appRemoteSourceProvider =
        AppRemoteSource_Factory.create(provideAppApiProvider, provideAppVersionUpdataApiProvider);
    // Each get of this provider builds a fresh AppRepository, because neither it nor the
    // remote-source provider is wrapped in DoubleCheck.
    this.appRepositoryProvider = AppRepository_Factory.create(appRemoteSourceProvider);
    this.sysAppMembersInjector = SysApp_MembersInjector.create(appRepositoryProvider);
    this.rxCoreServiceMembersInjector = RxCoreService_MembersInjector.create(appRepositoryProvider);
    this.syncDialTaskServiceMembersInjector =
        SyncDialTaskService_MembersInjector.create(appRepositoryProvider);
    this.syncContactServiceMembersInjector =
        SyncContactService_MembersInjector.create(appRepositoryProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(appRepositoryProvider);
    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(appRepositoryProvider);
    this.customerManagerFragmentMembersInjector =
        CustomerManagerFragment_MembersInjector.create(appRepositoryProvider);
  }

  /**
   * Builds a new repository and remote source on each call without going through
   * appRepositoryProvider. It still reuses the cached API objects, so two calls return distinct
   * repositories that share one AppApi.
   */
  @Override
  public AppRepository appRepository() {
    return new AppRepository(
        AppRemoteSource_Factory.newAppRemoteSource(
            provideAppApiProvider.get(), provideAppVersionUpdataApiProvider.get()));
  }

  /**
   * Delegates to the members injector created in initialize, which fills the target's injectable
   * members from appRepositoryProvider.
   */
  @Override
  public void inject(SysApp app) {
    sysAppMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(RxCoreService app) {
    rxCoreServiceMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(SyncDialTaskService app) {
    syncDialTaskServiceMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(SyncContactService app) {
    syncContactServiceMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(CustomerManagerFragment myFragment) {
    customerManagerFragmentMembersInjector.injectMembers(myFragment);
  }

  /**
   * Collects the module before construction; the DaggerAppComponent constructor is private, so
   * builder().appModule(...).build() is the way to create one.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when appModule was never set, since every provider in
     * initialize depends on it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects a null module at once; calling it again replaces the module set earlier.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
