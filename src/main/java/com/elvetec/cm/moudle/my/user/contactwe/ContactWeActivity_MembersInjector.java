/*
 * Sets ContactWeActivity's mPresenter field from a Provider, either through injectMembers on an
 * instance or through the static injectMPresenter. The provider's get is called on every
 * injection, so whether activities share a presenter depends entirely on that provider.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactWeActivity_MembersInjector implements MembersInjector<ContactWeActivity> {
  private final Provider<ContactWePresenter> mPresenterProvider;

  public ContactWeActivity_MembersInjector(Provider<ContactWePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactWeActivity> create(
      Provider<ContactWePresenter> mPresenterProvider) {
    return new ContactWeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactWeActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing later at the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but skips the null check.
   */
  public static void injectMPresenter(ContactWeActivity instance,
      Provider<ContactWePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
