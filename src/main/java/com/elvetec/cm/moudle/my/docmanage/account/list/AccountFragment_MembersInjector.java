/*
 * Fills the injected presenter field of an AccountFragment from a Provider. Each injectMembers
 * call fetches a presenter from that provider and assigns it.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> mPresenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> mPresenterProvider) {
    return new AccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that takes the provider on each call and does not check the fragment for null.
   */
  public static void injectMPresenter(
      AccountFragment instance, Provider<AccountPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
