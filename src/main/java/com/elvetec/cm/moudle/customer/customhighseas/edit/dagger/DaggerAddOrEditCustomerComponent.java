/*
 * Implements AddOrEditCustomerComponent by wiring providers in initialize. The module's view
 * factory and an AppComponent-backed repository provider feed AddOrEditCustomerPresenter_Factory,
 * whose provider then feeds the activity's members injector. inject hands the activity to that
 * injector. Builder requires both the module and AppComponent to be set before construction.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerActivity;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerContract;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerPresenter;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditCustomerComponent implements AddOrEditCustomerComponent {
  private Provider<AddOrEditCustomerPresenter> addOrEditCustomerPresenterProvider;

  private MembersInjector<AddOrEditCustomerActivity> addOrEditCustomerActivityMembersInjector;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditCustomerContract.View> provideLoginContractViewProvider;

  private DaggerAddOrEditCustomerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: the view and repository providers must exist before the presenter factory is
    // created, because create captures those references, and a later assignment would leave the
    // factory holding null.
    this.provideLoginContractViewProvider =
        AddOrEditCustomerModule_ProvideLoginContractViewFactory.create(
            builder.addOrEditCustomerModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // No members injection is applied to the presenter, so its constructor arguments are its only
    // inputs here.
    this.addOrEditCustomerPresenterProvider =
        AddOrEditCustomerPresenter_Factory.create(
            MembersInjectors.<AddOrEditCustomerPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    // Built last because it needs the presenter provider; that provider is unscoped, so each get
    // on it makes a new presenter.
    this.addOrEditCustomerActivityMembersInjector =
        AddOrEditCustomerActivity_MembersInjector.create(addOrEditCustomerPresenterProvider);
  }

  @Override
  public void inject(AddOrEditCustomerActivity activity) {
    addOrEditCustomerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddOrEditCustomerModule addOrEditCustomerModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddOrEditCustomerComponent build() {
      // Both checks run at build time, so a missing dependency fails with an IllegalStateException
      // naming the unset class rather than failing later during injection.
      if (addOrEditCustomerModule == null) {
        throw new IllegalStateException(AddOrEditCustomerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditCustomerComponent(this);
    }

    public Builder addOrEditCustomerModule(AddOrEditCustomerModule addOrEditCustomerModule) {
      // Null is rejected when set, so the build-time checks only catch setters that were never
      // called.
      this.addOrEditCustomerModule = Preconditions.checkNotNull(addOrEditCustomerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository
      implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // The repository is fetched from AppComponent on every get, not stored; a null result throws
      // with this message.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
