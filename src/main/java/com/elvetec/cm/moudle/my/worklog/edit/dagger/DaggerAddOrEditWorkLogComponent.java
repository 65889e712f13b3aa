/*
 * Wires the work-log screen together. The Builder collects a module and an AppComponent, both
 * required, and build passes them to initialize. initialize chains the providers: the view comes
 * from the module and the repository from AppComponent. The presenter factory combines those two
 * with a no-op members injector, and the activity injector takes the presenter provider. The order
 * in initialize matters because each provider is built from the ones assigned before it. Nothing
 * here caches a value, so every presenter request constructs a new presenter.
 */
package com.elvetec.cm.moudle.my.worklog.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogActivity;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogActivity_MembersInjector;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogContract;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogPresenter;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditWorkLogComponent implements AddOrEditWorkLogComponent {
  private Provider<AddOrEditWorkLogContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditWorkLogPresenter> addOrEditWorkLogPresenterProvider;

  private MembersInjector<AddOrEditWorkLogActivity> addOrEditWorkLogActivityMembersInjector;

  private DaggerAddOrEditWorkLogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        AddOrEditWorkLogModule_ProvideLoginContractViewFactory.create(builder.addOrEditWorkLogModule);

    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    this.addOrEditWorkLogPresenterProvider =
        AddOrEditWorkLogPresenter_Factory.create(
            MembersInjectors.<AddOrEditWorkLogPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.addOrEditWorkLogActivityMembersInjector =
        AddOrEditWorkLogActivity_MembersInjector.create(addOrEditWorkLogPresenterProvider);
  }

  @Override
  public void inject(AddOrEditWorkLogActivity activity) {
    // All the work is delegated to the injector prepared in initialize, which fills the activity's
    // fields from the presenter provider.
    addOrEditWorkLogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddOrEditWorkLogModule addOrEditWorkLogModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddOrEditWorkLogComponent build() {
      // Both setters already reject null through checkNotNull, so an unset field is the only way
      // to reach these checks. The exception names the missing class.
      if (addOrEditWorkLogModule == null) {
        throw new IllegalStateException(
            AddOrEditWorkLogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditWorkLogComponent(this);
    }

    public Builder addOrEditWorkLogModule(AddOrEditWorkLogModule addOrEditWorkLogModule) {
      this.addOrEditWorkLogModule = Preconditions.checkNotNull(addOrEditWorkLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider. It calls that method on each get and fails
   * with a message when the method returns null.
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
