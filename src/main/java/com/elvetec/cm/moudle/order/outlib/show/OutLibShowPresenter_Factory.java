/*
 * Supplies OutLibShowPresenter instances. get() builds a new presenter from the current view and
 * repository provider values on every call, then runs the members injector on it before returning
 * it.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutLibShowPresenter_Factory implements Factory<OutLibShowPresenter> {
    /**
     * Fills any injectable members on the presenter after its constructor has run.
     */
    private final MembersInjector<OutLibShowPresenter> outLibShowPresenterMembersInjector;

    private final Provider<OutLibShowContract.View> viewProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    public OutLibShowPresenter_Factory(
            MembersInjector<OutLibShowPresenter> outLibShowPresenterMembersInjector,
            Provider<OutLibShowContract.View> viewProvider,
            Provider<AppRepository> appRepositoryProvider) {
        this.outLibShowPresenterMembersInjector = outLibShowPresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public OutLibShowPresenter get() {
        // Both providers are queried on each get(), so each presenter receives whatever they
        // return at that moment.
        return MembersInjectors.injectMembers(
                outLibShowPresenterMembersInjector,
                new OutLibShowPresenter(viewProvider.get(), appRepositoryProvider.get()));
    }

    /**
     * Static entry point that only wraps the three arguments in a new factory, in the same order
     * as the constructor takes them.
     */
    public static Factory<OutLibShowPresenter> create(
            MembersInjector<OutLibShowPresenter> outLibShowPresenterMembersInjector,
            Provider<OutLibShowContract.View> viewProvider,
            Provider<AppRepository> appRepositoryProvider) {
        return new OutLibShowPresenter_Factory(
                outLibShowPresenterMembersInjector, viewProvider, appRepositoryProvider);
    }
}
