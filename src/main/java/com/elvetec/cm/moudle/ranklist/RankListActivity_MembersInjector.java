/*
 * Fills the presenter field of RankListActivity. injectMembers rejects a null activity and then
 * assigns the value from the presenter provider. The static injectMPresenter makes the same
 * assignment without the null check, for callers that set that field alone.
 */
package com.elvetec.cm.moudle.ranklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListActivity_MembersInjector implements MembersInjector<RankListActivity> {
  private final Provider<RankListPresenter> mPresenterProvider;

  public RankListActivity_MembersInjector(Provider<RankListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankListActivity> create(
      Provider<RankListPresenter> mPresenterProvider) {
    return new RankListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RankListActivity instance, Provider<RankListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
