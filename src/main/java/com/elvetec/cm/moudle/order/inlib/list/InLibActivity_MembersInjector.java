/*
 * Fills InLibActivity's two injected fields from providers. injectMembers rejects a null activity,
 * then sets the presenter and then the repository, calling each provider's get() once. The static
 * inject methods each set one field and skip the null check.
 */
package com.elvetec.cm.moudle.order.inlib.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InLibActivity_MembersInjector implements MembersInjector<InLibActivity> {
  private final Provider<InLibPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public InLibActivity_MembersInjector(
      Provider<InLibPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<InLibActivity> create(
      Provider<InLibPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new InLibActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(InLibActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this class, so they must stay at least package-visible
    // in the activity.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      InLibActivity instance, Provider<InLibPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      InLibActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
