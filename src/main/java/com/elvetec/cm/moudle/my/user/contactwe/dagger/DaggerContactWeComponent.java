/*
 * Wires the contact screen's object graph from a Builder that requires both ContactWeModule and
 * AppComponent. initialize chains the providers so that the view from the module and the
 * repository from AppComponent feed the presenter factory. The presenter factory in turn feeds the
 * activity's members injector. inject then runs that injector on a ContactWeActivity. The
 * providers are assembled once per component, so a caller builds a component and then injects
 * through it.
 */
package com.elvetec.cm.moudle.my.user.contactwe.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWeActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWeActivity_MembersInjector;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWeContract;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWePresenter;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactWeComponent implements ContactWeComponent {
  private Provider<ContactWeContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ContactWePresenter> contactWePresenterProvider;

  private MembersInjector<ContactWeActivity> contactWeActivityMembersInjector;

  private DaggerContactWeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider =
        ContactWeModule_ProvideLoginContractViewFactory.create(builder.contactWeModule);
    // The adapter asks AppComponent for the repository on each get() instead of capturing it now,
    // so a null from appRepository() only fails when the presenter is actually built.
    this.appRepositoryProvider = new AppComponentAppRepositoryProvider(builder.appComponent);
    this.contactWePresenterProvider =
        ContactWePresenter_Factory.create(
            MembersInjectors.<ContactWePresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.contactWeActivityMembersInjector =
        ContactWeActivity_MembersInjector.create(contactWePresenterProvider);
  }

  @Override
  public void inject(ContactWeActivity contactWeActivity) {
    contactWeActivityMembersInjector.injectMembers(contactWeActivity);
  }

  public static final class Builder {
    private ContactWeModule contactWeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever dependency was never supplied, so a
     * component cannot exist with a missing module or parent.
     */
    public ContactWeComponent build() {
      if (contactWeModule == null) {
        throw new IllegalStateException(ContactWeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactWeComponent(this);
    }

    public Builder contactWeModule(ContactWeModule contactWeModule) {
      // Rejects null immediately, so the only way to reach the build() checks is by skipping a
      // setter entirely.
      this.contactWeModule = Preconditions.checkNotNull(contactWeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's appRepository() into a Provider and refuses null with a
   * NullPointerException.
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
