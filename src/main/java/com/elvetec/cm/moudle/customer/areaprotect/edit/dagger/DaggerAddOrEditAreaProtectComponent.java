/*
 * Builds and wires the add-or-edit area protection graph. A Builder collects the module, which
 * holds the view, and the AppComponent; build checks that both are present before constructing the
 * component. initialize then chains providers: the module's view provider and an
 * AppComponent-backed repository provider feed the presenter factory, which in turn feeds the
 * activity's members injector. inject finally pushes the presenter into the activity. None of the
 * providers is wrapped in a caching provider in initialize.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectActivity;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectContract;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectPresenter;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditAreaProtectComponent implements AddOrEditAreaProtectComponent {
  private Provider<AddOrEditAreaProtectContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditAreaProtectPresenter> addOrEditAreaProtectPresenterProvider;

  private MembersInjector<AddOrEditAreaProtectActivity>
      addOrEditAreaProtectActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerAddOrEditAreaProtectComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order matters because each provider takes earlier ones as inputs: the view and
    // repository providers must exist before the presenter factory, and the presenter factory
    // before the members injector.
    this.provideLoginContractViewProvider =
        AddOrEditAreaProtectModule_ProvideLoginContractViewFactory.create(
            builder.addOrEditAreaProtectModule);

    // Asks AppComponent.appRepository on each get instead of fetching the repository now.
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // A no-op members injector is passed, so the presenter receives only its constructor
    // arguments.
    this.addOrEditAreaProtectPresenterProvider =
        AddOrEditAreaProtectPresenter_Factory.create(
            MembersInjectors.<AddOrEditAreaProtectPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.addOrEditAreaProtectActivityMembersInjector =
        AddOrEditAreaProtectActivity_MembersInjector.create(
            addOrEditAreaProtectPresenterProvider);
  }

  @Override
  public void inject(AddOrEditAreaProtectActivity addOrEditAreaProtectActivity) {
    // Delegates all field assignment to the members injector built in initialize.
    addOrEditAreaProtectActivityMembersInjector.injectMembers(addOrEditAreaProtectActivity);
  }

  public static final class Builder {
    private AddOrEditAreaProtectModule addOrEditAreaProtectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; if one is missing, this throws IllegalStateException
     * naming the missing type.
     */
    public AddOrEditAreaProtectComponent build() {
      if (addOrEditAreaProtectModule == null) {
        throw new IllegalStateException(
            AddOrEditAreaProtectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditAreaProtectComponent(this);
    }

    public Builder addOrEditAreaProtectModule(AddOrEditAreaProtectModule addOrEditAreaProtectModule) {
      // Null is rejected at set time, so build's null checks only catch a setter that was never
      // called.
      this.addOrEditAreaProtectModule = Preconditions.checkNotNull(addOrEditAreaProtectModule);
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
      // Throws if the AppComponent returns null, so a missing repository shows up at lookup.
      return Preconditions.checkNotNull(
          appComponent.appRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
