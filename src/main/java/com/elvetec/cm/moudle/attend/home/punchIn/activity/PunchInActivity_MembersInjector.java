/*
 * Fills PunchInActivity's two injected fields, mPresenter and mAppRepository, from the providers
 * it holds. injectMembers rejects a null instance and then calls get() on each provider, so how
 * often a new object is created depends on those providers. create is a static factory equal to
 * calling the constructor.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.activity;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchInActivity_MembersInjector implements MembersInjector<PunchInActivity> {
  private final Provider<PunchInPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public PunchInActivity_MembersInjector(
      Provider<PunchInPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<PunchInActivity> create(
      Provider<PunchInPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new PunchInActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(PunchInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  /**
   * Each static helper sets one field from the provider passed in, without the null check that
   * injectMembers performs.
   */
  public static void injectMPresenter(
      PunchInActivity instance, Provider<PunchInPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      PunchInActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
