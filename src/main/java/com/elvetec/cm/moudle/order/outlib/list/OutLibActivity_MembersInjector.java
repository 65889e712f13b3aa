/*
 * Fills OutLibActivity's presenter and repository fields from two providers. injectMembers sets
 * both, presenter first, while the static helpers each set one field on their own. Each call takes
 * a new get from the provider, so whether instances are shared depends on the providers passed in.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutLibActivity_MembersInjector implements MembersInjector<OutLibActivity> {
  private final Provider<OutLibPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public OutLibActivity_MembersInjector(Provider<OutLibPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<OutLibActivity> create(
      Provider<OutLibPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new OutLibActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(OutLibActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(OutLibActivity instance,
      Provider<OutLibPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(OutLibActivity instance,
      Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
