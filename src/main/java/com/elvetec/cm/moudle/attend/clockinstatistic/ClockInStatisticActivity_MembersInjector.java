/*
 * Fills ClockInStatisticActivity's two @Inject fields, the presenter and the repository, from the
 * providers given at construction. The static helpers each set one of those fields from a provider
 * passed in directly.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInStatisticActivity_MembersInjector implements MembersInjector<ClockInStatisticActivity> {
  private final Provider<ClockInStatisticPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public ClockInStatisticActivity_MembersInjector(
      Provider<ClockInStatisticPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<ClockInStatisticActivity> create(
      Provider<ClockInStatisticPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new ClockInStatisticActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(ClockInStatisticActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks each provider with get(), so whether instances are shared across activities
    // depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      ClockInStatisticActivity instance, Provider<ClockInStatisticPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      ClockInStatisticActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
