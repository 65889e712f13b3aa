/*
 * Sets the activity's two @Inject fields from their providers. injectMembers fills both. The
 * static helpers each fill one field. The fields are package-private, so this class in the same
 * package can assign them directly.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkLogActivity_MembersInjector implements MembersInjector<WorkLogActivity> {
  private final Provider<WorkLogPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public WorkLogActivity_MembersInjector(
      Provider<WorkLogPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<WorkLogActivity> create(
      Provider<WorkLogPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new WorkLogActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkLogActivity instance) {
    // Fails at once with a clear message instead of later at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the instance is shared depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      WorkLogActivity instance, Provider<WorkLogPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      WorkLogActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
