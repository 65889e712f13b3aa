/*
 * Assigns the activity's presenter and repository fields from two providers, calling get() once
 * per field. injectMembers sets both fields in one call. The two static helpers each set a single
 * field.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutLibStatisticalActivity_MembersInjector implements MembersInjector<OutLibStatisticalActivity> {
  private final Provider<OutLibStatisticalPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public OutLibStatisticalActivity_MembersInjector(
      Provider<OutLibStatisticalPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<OutLibStatisticalActivity> create(
      Provider<OutLibStatisticalPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new OutLibStatisticalActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(OutLibStatisticalActivity instance) {
    // A null target is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(OutLibStatisticalActivity instance,
      Provider<OutLibStatisticalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(OutLibStatisticalActivity instance,
      Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
