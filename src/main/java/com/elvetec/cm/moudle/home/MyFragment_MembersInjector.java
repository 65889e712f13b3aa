/*
 * Supplies MyFragment's repository field. injectMembers rejects a null fragment and otherwise
 * assigns the value from the provider, and the static helper does the same assignment without the
 * null check.
 */
package com.elvetec.cm.moudle.home;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<AppRepository> mAppRepositoryProvider;

  public MyFragment_MembersInjector(Provider<AppRepository> mAppRepositoryProvider) {
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<AppRepository> mAppRepositoryProvider) {
    return new MyFragment_MembersInjector(mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share one repository depends on how
    // the provider is scoped.
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMAppRepository(MyFragment instance,
      Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
