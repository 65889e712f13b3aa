/*
 * Assigns the list activity's two injected fields from providers given at creation. injectMembers
 * sets both fields in one call and rejects a null activity. The static helpers each set a single
 * field and do not check the instance for null.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaProtectActivity_MembersInjector implements MembersInjector<AreaProtectActivity> {
  private final Provider<AreaProtectPresenter> mPresenterProvider;
  private final Provider<AppRepository> mAppRepositoryProvider;

  public AreaProtectActivity_MembersInjector(
      Provider<AreaProtectPresenter> mPresenterProvider,Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<AreaProtectActivity> create(
      Provider<AreaProtectPresenter> mPresenterProvider,Provider<AppRepository> mAppRepositoryProvider) {
    return new AreaProtectActivity_MembersInjector(mPresenterProvider,mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(AreaProtectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so repeated injection can assign different objects,
    // depending on the providers.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      AreaProtectActivity instance, Provider<AreaProtectPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      AreaProtectActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
