/*
 * Fills a ClockInFragment's presenter and repository fields from the two providers it is built
 * with. injectMembers sets both fields and rejects a null fragment, while the static methods set
 * one field each.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInFragment_MembersInjector implements MembersInjector<ClockInFragment> {
  private final Provider<ClockInPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public ClockInFragment_MembersInjector(
      Provider<ClockInPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<ClockInFragment> create(
      Provider<ClockInPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new ClockInFragment_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(ClockInFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider, so whether the same presenter instance is reused
    // depends on how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      ClockInFragment instance, Provider<ClockInPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      ClockInFragment instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
