/*
 * Builds what a ServiceRecordActivity needs injected and fills its fields. Builder collects a
 * ServiceRecordModule and an AppComponent, and build() refuses to proceed unless both are set. The
 * constructor wires the providers once in initialize. The view provider reads from the module, and
 * the repository provider asks appComponent on every get. Both feed the presenter factory, whose
 * provider, together with the repository provider, forms the members injector that inject hands
 * each activity to.
 */
package com.elvetec.cm.moudle.customer.servicerecord.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordActivity;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordContract;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordPresenter;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerServiceRecordComponent implements ServiceRecordComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ServiceRecordContract.View> provideLoginContractViewProvider;

  private Provider<ServiceRecordPresenter> serviceRecordPresenterProvider;

  private MembersInjector<ServiceRecordActivity> serviceRecordActivityMembersInjector;

  private DaggerServiceRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is captured by value by the ones created after it. Building
   * the presenter factory or members injector before the view and repository providers are
   * assigned would hand them null providers.
   */
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        ServiceRecordModule_ProvideLoginContractViewFactory.create(builder.serviceRecordModule);

    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments, the view and the repository.
    this.serviceRecordPresenterProvider =
        ServiceRecordPresenter_Factory.create(
            MembersInjectors.<ServiceRecordPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.serviceRecordActivityMembersInjector =
        ServiceRecordActivity_MembersInjector.create(
            serviceRecordPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(ServiceRecordActivity ServiceRecordActivity) {
    serviceRecordActivityMembersInjector.injectMembers(ServiceRecordActivity);
  }

  public static final class Builder {
    private ServiceRecordModule serviceRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public ServiceRecordComponent build() {
      // Fails fast with a message naming the missing part, for example the canonical
      // ServiceRecordModule name followed by " must be set".
      if (serviceRecordModule == null) {
        throw new IllegalStateException(ServiceRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceRecordComponent(this);
    }

    public Builder serviceRecordModule(ServiceRecordModule serviceRecordModule) {
      // Null is rejected at the setter, so a builder field is either unset (null) or a real
      // object, which is what build() relies on.
      this.serviceRecordModule = Preconditions.checkNotNull(serviceRecordModule);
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
      // Nothing is cached here: every get calls appRepository() again. A null result throws a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
