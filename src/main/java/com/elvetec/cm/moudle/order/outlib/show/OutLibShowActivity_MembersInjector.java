/*
 * Sets OutLibShowActivity's mPresenter from a Provider and calls get() once per injection.
 * injectMembers rejects a null activity with NullPointerException, while the static
 * injectMPresenter skips that check and writes the field directly.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutLibShowActivity_MembersInjector implements MembersInjector<OutLibShowActivity> {
    private final Provider<OutLibShowPresenter> mPresenterProvider;

    public OutLibShowActivity_MembersInjector(Provider<OutLibShowPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OutLibShowActivity> create(
            Provider<OutLibShowPresenter> mPresenterProvider) {
        return new OutLibShowActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OutLibShowActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // mPresenter is package-private in the activity, so this class must stay in the same
        // package.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            OutLibShowActivity instance, Provider<OutLibShowPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
