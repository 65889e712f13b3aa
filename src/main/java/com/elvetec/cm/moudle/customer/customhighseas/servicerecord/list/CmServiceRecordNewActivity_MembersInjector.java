/*
 * Fills the activity's mPresenter field from a presenter provider. The component calls
 * injectMembers, while injectMPresenter sets the same single field without the null check.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmServiceRecordNewActivity_MembersInjector implements MembersInjector<CmServiceRecordNewActivity> {
  private final Provider<CmServiceRecordPresenter> mPresenterProvider;

  public CmServiceRecordNewActivity_MembersInjector(Provider<CmServiceRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CmServiceRecordNewActivity> create(Provider<CmServiceRecordPresenter> mPresenterProvider) {
    return new CmServiceRecordNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CmServiceRecordNewActivity instance) {
    // A null activity is rejected up front with a NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CmServiceRecordNewActivity instance,
      Provider<CmServiceRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
