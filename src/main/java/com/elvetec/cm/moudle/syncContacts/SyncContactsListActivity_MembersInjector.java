/*
 * Sets SyncContactsListActivity.mPresenter from a Provider, which is why that field is
 * package-visible rather than private. injectMembers first rejects a null activity, while
 * injectMPresenter sets the field directly.
 */
package com.elvetec.cm.moudle.syncContacts;

import com.elvetec.cm.moudle.syncContacts.dagger.SyncContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncContactsListActivity_MembersInjector
    implements MembersInjector<SyncContactsListActivity> {
  private final Provider<SyncContactsPresenter> mPresenterProvider;

  public SyncContactsListActivity_MembersInjector(
      Provider<SyncContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SyncContactsListActivity> create(
      Provider<SyncContactsPresenter> mPresenterProvider) {
    return new SyncContactsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SyncContactsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether the same presenter is shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SyncContactsListActivity instance, Provider<SyncContactsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
