/*
 * Sets DocActivity's mPresenter field from a provider. injectMembers rejects a null activity,
 * while the static injectMPresenter writes the field without that check. The field is
 * package-private, so this class has to live in the same package to write it.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocActivity_MembersInjector implements MembersInjector<DocActivity> {
  private final Provider<DocPresenter> mPresenterProvider;

  public DocActivity_MembersInjector(Provider<DocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocActivity> create(Provider<DocPresenter> mPresenterProvider) {
    return new DocActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DocActivity instance, Provider<DocPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
