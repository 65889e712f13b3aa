/*
 * Dagger factory for AccountPresenter. Each get() builds a new presenter from the current view and
 * repository providers and then runs the members injector on it. create() bundles the three
 * dependencies into a factory and does no other work.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<AccountContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<AccountContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AccountPresenter get() {
    // The constructor receives both dependencies. The members injector then handles any injected
    // fields, and it does nothing when it is MembersInjectors.noOp().
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector,
        new AccountPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<AccountContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AccountPresenter_Factory(
        accountPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
