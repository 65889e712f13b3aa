/*
 * Sets LoginActivity's mPresenter and mAppRepository from two providers. injectMembers assigns
 * both in one call, while the static helpers each assign one field from a given provider.
 */
package com.elvetec.cm.moudle.start;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is requested before the repository. Each injection calls get again, so what is
    // returned depends on the providers' scoping.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance.
   */
  public static void injectMPresenter(
      LoginActivity instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      LoginActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
