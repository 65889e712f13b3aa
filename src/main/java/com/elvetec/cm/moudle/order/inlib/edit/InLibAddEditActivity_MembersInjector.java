/*
 * Injects the presenter into an InLibAddEditActivity by assigning its mPresenter field from a
 * provider. injectMembers rejects a null activity with an explicit message. The static
 * injectMPresenter skips that check, so a null instance fails only when its field is accessed.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InLibAddEditActivity_MembersInjector
    implements MembersInjector<InLibAddEditActivity> {
  private final Provider<InLibAddEditPresenter> mPresenterProvider;

  public InLibAddEditActivity_MembersInjector(Provider<InLibAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InLibAddEditActivity> create(
      Provider<InLibAddEditPresenter> mPresenterProvider) {
    return new InLibAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InLibAddEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so injecting twice assigns whatever the provider returns
    // the second time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      InLibAddEditActivity instance, Provider<InLibAddEditPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
