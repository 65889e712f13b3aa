/*
 * Assigns the activity's mPresenter field from a presenter provider.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSelfUserInfoActivity_MembersInjector implements MembersInjector<EditSelfUserInfoActivity> {
  private final Provider<EditSelfUserInfoPresenter> mPresenterProvider;

  public EditSelfUserInfoActivity_MembersInjector(Provider<EditSelfUserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditSelfUserInfoActivity> create(
      Provider<EditSelfUserInfoPresenter> mPresenterProvider) {
    return new EditSelfUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditSelfUserInfoActivity instance) {
    // A null activity is rejected with NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get from the provider, so whether the presenter is shared depends on
    // the provider given to create.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that sets the field without the null check on the activity.
   */
  public static void injectMPresenter(
      EditSelfUserInfoActivity instance, Provider<EditSelfUserInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
