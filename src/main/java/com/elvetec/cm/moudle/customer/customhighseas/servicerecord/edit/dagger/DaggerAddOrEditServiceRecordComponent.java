/*
 * Wires the add-or-edit screen in three steps. The builder collects the module and the
 * AppComponent. Initialize chains them into providers for the view, the repository and the
 * presenter. Inject then fills the activity through the members injector. Build throws unless both
 * parts were set, and initialize runs once from the constructor, so the providers never change
 * afterwards. None of the providers here is wrapped for caching.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordActivity;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordContract;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordPresenter;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditServiceRecordComponent implements AddOrEditServiceRecordComponent {
  private Provider<AddOrEditServiceRecordContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditServiceRecordPresenter> addOrEditServiceRecordPresenterProvider;

  private MembersInjector<AddOrEditServiceRecordActivity> addOrEditServiceRecordActivityMembersInjector;

  private DaggerAddOrEditServiceRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and repository providers must exist before the presenter factory
   * receives them, and the presenter provider must exist before the members injector is created.
   */
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        AddOrEditServiceRecordModule_ProvideLoginContractViewFactory.create(builder.addOrEditServiceRecordModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The no-op members injector means the presenter gets only its constructor arguments, with no
    // field injection afterwards.
    this.addOrEditServiceRecordPresenterProvider =
        AddOrEditServiceRecordPresenter_Factory.create(
            MembersInjectors.<AddOrEditServiceRecordPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.addOrEditServiceRecordActivityMembersInjector =
        AddOrEditServiceRecordActivity_MembersInjector.create(addOrEditServiceRecordPresenterProvider);
  }

  @Override
  public void inject(AddOrEditServiceRecordActivity loginActivity) {
    // Delegates to the members injector built in initialize, which draws from the presenter
    // provider; the activity must call this before it uses its injected fields.
    addOrEditServiceRecordActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Both setters reject null at once, and build then checks that each setter was called. A missing
   * part therefore surfaces as an IllegalStateException that names the missing type.
   */
  public static final class Builder {
    private AddOrEditServiceRecordModule addOrEditServiceRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddOrEditServiceRecordComponent build() {
      if (addOrEditServiceRecordModule == null) {
        throw new IllegalStateException(AddOrEditServiceRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditServiceRecordComponent(this);
    }

    public Builder addOrEditServiceRecordModule(AddOrEditServiceRecordModule addOrEditServiceRecordModule) {
      this.addOrEditServiceRecordModule = Preconditions.checkNotNull(addOrEditServiceRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() into a Provider. It asks the parent component on every get
   * and rejects a null result with an exception.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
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
