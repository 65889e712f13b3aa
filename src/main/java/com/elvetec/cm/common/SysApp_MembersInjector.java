/*
 * Dagger member injector for SysApp: built with a Provider of AppRepository, it fills the
 * package-private mAppRepository field whenever the component injects a SysApp, which happens in
 * initRetrofit. It asks the provider for a value on each injection, so whether the same repository
 * object comes back depends on the provider's binding.
 */
package com.elvetec.cm.common;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysApp_MembersInjector implements MembersInjector<SysApp> {
    private final Provider<AppRepository> mAppRepositoryProvider;

    public SysApp_MembersInjector(Provider<AppRepository> mAppRepositoryProvider) {
        this.mAppRepositoryProvider = mAppRepositoryProvider;
    }

    /**
     * Factory used by the built component to wrap its repository provider.
     */
    public static MembersInjector<SysApp> create(Provider<AppRepository> mAppRepositoryProvider) {
        return new SysApp_MembersInjector(mAppRepositoryProvider);
    }

    @Override
    public void injectMembers(SysApp instance) {
        // A null instance fails fast with an explicit message instead of failing at the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAppRepository = mAppRepositoryProvider.get();
    }

    /**
     * Static form that writes the field for the given instance without the null check.
     */
    public static void injectMAppRepository(SysApp instance, Provider<AppRepository> mAppRepositoryProvider) {
        instance.mAppRepository = mAppRepositoryProvider.get();
    }
}
