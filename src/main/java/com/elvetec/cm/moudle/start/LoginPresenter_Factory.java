/*
 * Supplies LoginPresenter instances by pulling a view and a repository from two providers,
 * constructing the presenter, and then applying a members injector to it.
 */
package com.elvetec.cm.moudle.start;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<AppRepository> appRepositoryProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get builds a new presenter from fresh provider calls, view first and then repository,
    // before the members injector runs on it.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * create only stores the three arguments; nothing is resolved until get is called.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
