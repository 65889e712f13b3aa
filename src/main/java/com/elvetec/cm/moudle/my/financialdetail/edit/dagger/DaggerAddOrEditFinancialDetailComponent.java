/*
 * Dagger component implementation that wires the add-or-edit financial detail screen. The builder
 * collects the module and the parent AppComponent; initialize then chains providers so the view
 * comes from the module and the repository from AppComponent, and both feed the presenter factory.
 * inject passes the activity to a members injector that fills it from the presenter provider.
 * build must succeed before any injection, so both dependencies have to be supplied first.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailActivity;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailActivity_MembersInjector;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailContract;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailPresenter;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditFinancialDetailComponent implements AddOrEditFinancialDetailComponent {
  private Provider<AddOrEditFinancialDetailContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditFinancialDetailPresenter> addOrEditFinancialDetailPresenterProvider;

  private MembersInjector<AddOrEditFinancialDetailActivity> addOrEditFinancialDetailActivityMembersInjector;

  private DaggerAddOrEditFinancialDetailComponent(Builder builder) {
    
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view and repository providers must exist before the presenter factory
   * captures them, and the presenter provider before the activity's members injector, otherwise
   * null providers would be captured.
   */
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        AddOrEditFinancialDetailModule_ProvideLoginContractViewFactory.create(
            builder.addOrEditFinancialDetailModule);

    this.appRepositoryProvider =
        new AppRepositoryProvider(builder.appComponent);

    // The noOp injector means the presenter gets no field injection after construction; only its
    // constructor arguments, the view and the repository, are supplied.
    this.addOrEditFinancialDetailPresenterProvider =
        AddOrEditFinancialDetailPresenter_Factory.create(
            MembersInjectors.<AddOrEditFinancialDetailPresenter>noOp(), provideLoginContractViewProvider, appRepositoryProvider);

    this.addOrEditFinancialDetailActivityMembersInjector =
        AddOrEditFinancialDetailActivity_MembersInjector.create(addOrEditFinancialDetailPresenterProvider);

  }

  @Override
  public void inject(AddOrEditFinancialDetailActivity activity) {
    addOrEditFinancialDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddOrEditFinancialDetailModule addOrEditFinancialDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddOrEditFinancialDetailComponent build() {
      // Both checks run at build time so a missing dependency fails here rather than at first
      // injection; with neither set, the module check throws first.
      if (addOrEditFinancialDetailModule == null) {
        throw new IllegalStateException(AddOrEditFinancialDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditFinancialDetailComponent(this);
    }

    public Builder addOrEditFinancialDetailModule(AddOrEditFinancialDetailModule addOrEditFinancialDetailModule) {
      // A null argument fails immediately at this setter, so the must-be-set error in build only
      // covers setters that were never called.
      this.addOrEditFinancialDetailModule = Preconditions.checkNotNull(addOrEditFinancialDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repository accessor into a Provider, asking the parent component on
   * every get and throwing if it returns null.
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
