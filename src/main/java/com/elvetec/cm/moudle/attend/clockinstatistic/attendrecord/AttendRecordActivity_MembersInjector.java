/*
 * Sets the injected fields of AttendRecordActivity, the presenter and the app repository, from
 * their providers. injectMembers fills both fields in one call and rejects a null activity. The
 * two static methods each fill one field.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendRecordActivity_MembersInjector implements MembersInjector<AttendRecordActivity> {
  private final Provider<AttendRecordPresenter> mPresenterProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  public AttendRecordActivity_MembersInjector(
      Provider<AttendRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
  }

  public static MembersInjector<AttendRecordActivity> create(
      Provider<AttendRecordPresenter> mPresenterProvider,
      Provider<AppRepository> mAppRepositoryProvider) {
    return new AttendRecordActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
  }

  @Override
  public void injectMembers(AttendRecordActivity instance) {
    // Fails fast with a NullPointerException instead of writing into a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppRepository = mAppRepositoryProvider.get();
  }

  public static void injectMPresenter(
      AttendRecordActivity instance, Provider<AttendRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAppRepository(
      AttendRecordActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
    instance.mAppRepository = mAppRepositoryProvider.get();
  }
}
