/*
 * Assembles the modify-password injection graph. A Builder collects a ModifyPasswordModule and an
 * AppComponent. Building wires providers for the view, the repository and the presenter into a
 * members injector for ModifyPasswordActivity. build must succeed before inject can be called, and
 * each inject call asks the presenter provider for a presenter made from the module's view and the
 * AppComponent's repository.
 */
package com.elvetec.cm.moudle.my.user.modifypassword.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity_MembersInjector;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordContract;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordPresenter;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ModifyPasswordContract.View> provideLoginContractViewProvider;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private DaggerModifyPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view and repository providers must be assigned before the presenter factory is created,
    // because create captures the current field values; reordering would hand it null providers.
    this.provideLoginContractViewProvider =
        ModifyPasswordModule_ProvideLoginContractViewFactory.create(builder.modifyPasswordModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The presenter gets no field injection after construction (noOp injector); only its
    // constructor arguments are supplied.
    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenter_Factory.create(
            MembersInjectors.<ModifyPasswordPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);

    this.modifyPasswordActivityMembersInjector =
        ModifyPasswordActivity_MembersInjector.create(modifyPasswordPresenterProvider);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    // Delegates to the activity's members injector, which was created with the presenter provider
    // above.
    modifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyPasswordModule modifyPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory: build throws IllegalStateException naming whichever of the
     * module or AppComponent was never set, checking the module first.
     */
    public ModifyPasswordComponent build() {
      if (modifyPasswordModule == null) {
        throw new IllegalStateException(ModifyPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPasswordComponent(this);
    }

    public Builder modifyPasswordModule(ModifyPasswordModule modifyPasswordModule) {
      // Null is rejected here with a NullPointerException, so a set field is never null.
      this.modifyPasswordModule = Preconditions.checkNotNull(modifyPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider; get fails if that method returns null
   * rather than passing null on to the presenter.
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
