/*
 * Wires the dependencies for the receiving-user selection screen. Builder collects a
 * SelectReceUserModule and an AppComponent, and build() refuses to proceed until both are set. The
 * constructor then links the providers in initialize(). inject() hands the activity its presenter,
 * which is built from the module's view and the AppComponent's AppRepository.
 */
package com.elvetec.cm.moudle.order.outlib.selectreceuser.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserActivity;
import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserActivity_MembersInjector;
import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserContract;
import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserPresenter;
import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectReceUserComponent implements SelectReceUserComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<SelectReceUserContract.View> provideLoginContractViewProvider;

  private Provider<SelectReceUserPresenter> selectReceUserPresenterProvider;

  private MembersInjector<SelectReceUserActivity> selectReceUserActivityMembersInjector;

  private DaggerSelectReceUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and repository providers must exist before the presenter factory
   * captures them, and the activity injector captures the presenter provider, so it comes last.
   */
  private void initialize(final Builder builder) {
    this.provideLoginContractViewProvider = SelectReceUserModule_ProvideLoginContractViewFactory.create(builder.selectReceUserModule);
    this.appRepositoryProvider = new AppComponentAppRepositoryProvider(builder.appComponent);
    // The presenter gets a no-op members injector, so its view and repository arrive only through
    // the factory's constructor arguments.
    this.selectReceUserPresenterProvider = SelectReceUserPresenter_Factory.create(MembersInjectors.<SelectReceUserPresenter>noOp(), provideLoginContractViewProvider, appRepositoryProvider);
    this.selectReceUserActivityMembersInjector = SelectReceUserActivity_MembersInjector.create(selectReceUserPresenterProvider);
  }

  @Override
  public void inject(SelectReceUserActivity instance) {
    // Delegates to the injector built in initialize(), so this is usable only on an instance
    // created by Builder.build().
    selectReceUserActivityMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private SelectReceUserModule selectReceUserModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * only the module.
     */
    public SelectReceUserComponent build() {
      if (selectReceUserModule == null) {
        throw new IllegalStateException(SelectReceUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectReceUserComponent(this);
    }

    public Builder selectReceUserModule(SelectReceUserModule selectReceUserModule) {
      // A null argument fails here with a NullPointerException from checkNotNull, not later at
      // build time.
      this.selectReceUserModule = Preconditions.checkNotNull(selectReceUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appRepository() to a Provider, asking the AppComponent again on every
   * get() rather than storing a repository.
   */
  private static class AppComponentAppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppComponentAppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // A null repository from the AppComponent becomes a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
