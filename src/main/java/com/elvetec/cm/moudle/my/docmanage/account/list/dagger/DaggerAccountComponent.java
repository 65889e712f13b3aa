/*
 * Implements AccountComponent by wiring providers once, at construction. The module's view
 * provider and an AppRepository provider that reads from AppComponent feed the AccountPresenter
 * factory, and that provider feeds the fragment's members injector. A Builder must receive both
 * the module and AppComponent before build. inject then only delegates to the stored injector, and
 * the repository is read from AppComponent only when its provider's get runs, not at build time.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountContract;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountFragment;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountFragment_MembersInjector;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountPresenter;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  private Provider<AccountContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerAccountComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider must exist before it is passed to the next factory, so the view
    // and repository providers come first, then the presenter factory, then the fragment injector.
    this.provideContractViewProvider =
        AccountModule_ProvideContractViewFactory.create(builder.accountModule);

    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // The no-op members injector means nothing is field-injected into AccountPresenter after it is
    // constructed.
    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.accountFragmentMembersInjector =
        AccountFragment_MembersInjector.create(accountPresenterProvider);
  }

  @Override
  public void inject(AccountFragment view) {
    accountFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * These checks catch a setter that was never called, because the setters themselves already
     * reject null, so a component is never built with a missing dependency.
     */
    public AccountComponent build() {
      if (accountModule == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountComponent(this);
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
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
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
