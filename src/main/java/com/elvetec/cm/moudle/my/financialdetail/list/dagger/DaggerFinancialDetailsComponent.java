/*
 * Wires the dependencies of FinancialDetailsActivity. The Builder collects a
 * FinancialDetailsModule, which supplies the contract View, and an AppComponent, which supplies
 * the AppRepository; build() fails unless both are set. initialize chains the providers: the View
 * and repository providers feed the presenter factory, which together with the repository provider
 * feeds the members injector that inject uses. No provider is scoped, so each injection creates a
 * new presenter.
 */
package com.elvetec.cm.moudle.my.financialdetail.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsActivity;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsActivity_MembersInjector;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsContract;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsPresenter;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFinancialDetailsComponent implements FinancialDetailsComponent {
  private Provider<FinancialDetailsContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<FinancialDetailsPresenter> financialDetailsPresenterProvider;

  private MembersInjector<FinancialDetailsActivity> financialDetailsActivityMembersInjector;

  private DaggerFinancialDetailsComponent(Builder builder) {
    // Runs once per component, so the provider graph is fixed after build.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        FinancialDetailsModule_ProvideContractViewFactory.create(builder.financialDetailsModule);

    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // The no-op injector means the presenter needs nothing beyond its constructor arguments.
    this.financialDetailsPresenterProvider =
        FinancialDetailsPresenter_Factory.create(
            MembersInjectors.<FinancialDetailsPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    // The activity receives both a presenter and a repository from these providers.
    this.financialDetailsActivityMembersInjector =
        FinancialDetailsActivity_MembersInjector.create(
            financialDetailsPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(FinancialDetailsActivity activity) {
    financialDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FinancialDetailsModule financialDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run at build time, so a missing module or component fails here with
     * IllegalStateException rather than later during inject.
     */
    public FinancialDetailsComponent build() {
      if (financialDetailsModule == null) {
        throw new IllegalStateException(
            FinancialDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFinancialDetailsComponent(this);
    }

    public Builder financialDetailsModule(FinancialDetailsModule financialDetailsModule) {
      // checkNotNull rejects null at the setter itself.
      this.financialDetailsModule = Preconditions.checkNotNull(financialDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor to a Provider. A null repository from the component throws
   * NullPointerException with the message shown.
   */
  private static class AppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
