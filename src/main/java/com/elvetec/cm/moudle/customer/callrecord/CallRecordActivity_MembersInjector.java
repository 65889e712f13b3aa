/*
 * Fills CallRecordActivity's presenter and repository fields from two providers; injectMembers
 * sets both in one call, while the static helpers set one field each.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CallRecordActivity_MembersInjector implements MembersInjector<CallRecordActivity> {
  private final Provider<CallRecordPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public CallRecordActivity_MembersInjector(
      Provider<CallRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<CallRecordActivity> create(
      Provider<CallRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new CallRecordActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(CallRecordActivity instance) {
    // Null is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers anew, so injecting the same activity twice replaces both
    // fields with fresh results from the providers.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  /**
   * Sets only the presenter, leaving the repository field untouched.
   */
  public static void injectMPresenter(
      CallRecordActivity instance, Provider<CallRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      CallRecordActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
