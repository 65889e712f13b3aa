/*
 * Sets StockActivity's injected presenter and repository fields from Dagger providers, either both
 * at once through injectMembers or one at a time through the static helpers.
 */
package com.elvetec.cm.moudle.order.stock.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the two providers; each injection calls get on them again, so their scoping decides
 * whether instances are shared.
 */
public final class StockActivity_MembersInjector implements MembersInjector<StockActivity> {
    private final Provider<StockPresenter> mPresenterProvider;

    private final Provider<AppRepository> mAppRepositoryProvider;

    public StockActivity_MembersInjector(
            Provider<StockPresenter> mPresenterProvider,
            Provider<AppRepository> mAppRepositoryProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAppRepositoryProvider = mAppRepositoryProvider;
    }

    public static MembersInjector<StockActivity> create(
            Provider<StockPresenter> mPresenterProvider,
            Provider<AppRepository> mAppRepositoryProvider) {
        return new StockActivity_MembersInjector(mPresenterProvider, mAppRepositoryProvider);
    }

    @Override
    public void injectMembers(StockActivity instance) {
        // Rejects a null target at the start with a clear message, instead of failing at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mAppRepository = mAppRepositoryProvider.get();
    }

    /**
     * Sets only the presenter; with no null check, a null instance fails on the field write.
     */
    public static void injectMPresenter(
            StockActivity instance, Provider<StockPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAppRepository(
            StockActivity instance, Provider<AppRepository> mAppRepositoryProvider) {
        instance.mAppRepository = mAppRepositoryProvider.get();
    }
}
