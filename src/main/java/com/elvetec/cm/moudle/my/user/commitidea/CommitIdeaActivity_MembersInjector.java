/*
 * Puts a presenter from its provider into CommitIdeaActivity.mPresenter; the component's inject
 * method calls injectMembers for each activity. Each get on the provider wired in by
 * DaggerCommitIdeaComponent builds a new presenter, so a second injection replaces the field with
 * a fresh instance.
 */
package com.elvetec.cm.moudle.my.user.commitidea;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
*@描述 Activity依赖注入
*/
public final class CommitIdeaActivity_MembersInjector implements MembersInjector<CommitIdeaActivity> {
  private final Provider<CommitIdeaPresenter> mPresenterProvider;

  public CommitIdeaActivity_MembersInjector(Provider<CommitIdeaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitIdeaActivity> create(
      Provider<CommitIdeaPresenter> mPresenterProvider) {
    return new CommitIdeaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitIdeaActivity instance) {
    // Rejects a null activity with NullPointerException before the provider is touched; the static
    // injectMPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CommitIdeaActivity instance, Provider<CommitIdeaPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
