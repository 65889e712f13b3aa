/*
 * Implements AddOrEditAccountComponent by chaining providers. The module's view and AppComponent's
 * repository feed the presenter factory, and the activity's members injector then sets that
 * presenter into the activity. The Builder requires both the module and AppComponent before
 * build(). initialize() wires every provider once, in the constructor, and each inject() call runs
 * the stored members injector on the activity it is given.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountActivity;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountActivity_MembersInjector;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountContract;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountPresenter;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditAccountComponent implements AddOrEditAccountComponent {
  private Provider<AddOrEditAccountContract.View> provideAddOrEditAccountViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditAccountPresenter> addOrEditAccountPresenterProvider;

  private MembersInjector<AddOrEditAccountActivity> addOrEditAccountActivityMembersInjector;

  private DaggerAddOrEditAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each step captures the providers assigned before it. The presenter
   * factory reads the view and repository providers, and the members injector reads the presenter
   * provider. Moving a step earlier would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    this.provideAddOrEditAccountViewProvider =
        AddOrEditAccountModule_ProvideAddOrEditAccountViewFactory.create(builder.addOrEditAccountModule);
    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    // MembersInjectors.noOp() is passed because the presenter gets all its dependencies through
    // its constructor arguments.
    this.addOrEditAccountPresenterProvider =
        AddOrEditAccountPresenter_Factory.create(
            MembersInjectors.<AddOrEditAccountPresenter>noOp(),
            provideAddOrEditAccountViewProvider,
            appRepositoryProvider);
    this.addOrEditAccountActivityMembersInjector =
        AddOrEditAccountActivity_MembersInjector.create(addOrEditAccountPresenterProvider);
  }

  @Override
  public void inject(AddOrEditAccountActivity addOrEditAccountActivity) {
    addOrEditAccountActivityMembersInjector.injectMembers(addOrEditAccountActivity);
  }

  public static final class Builder {
    private AddOrEditAccountModule addOrEditAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be set first. If one is missing, build() throws an
     * IllegalStateException that names the missing type, instead of failing later during
     * injection.
     */
    public AddOrEditAccountComponent build() {
      if (addOrEditAccountModule == null) {
        throw new IllegalStateException(
            AddOrEditAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditAccountComponent(this);
    }

    /**
     * Null arguments are rejected right away by Preconditions.checkNotNull. The null checks in
     * build() therefore only catch setters that were never called.
     */
    public Builder addOrEditAccountModule(
        AddOrEditAccountModule addOrEditAccountModule) {
      this.addOrEditAccountModule = Preconditions.checkNotNull(addOrEditAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider. Each get() calls through to AppComponent
   * and rejects a null result.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository
      implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
