/*
 * Sets CustomerManagerFragment's mAppRepository from a provider. injectMembers rejects a null
 * fragment with a NullPointerException before touching the provider. The static
 * injectMAppRepository does the same assignment without that check.
 */
package com.elvetec.cm.moudle.home;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomerManagerFragment_MembersInjector
        implements MembersInjector<CustomerManagerFragment> {
    private final Provider<AppRepository> mAppRepositoryProvider;

    public CustomerManagerFragment_MembersInjector(
            Provider<AppRepository> mAppRepositoryProvider) {
        this.mAppRepositoryProvider = mAppRepositoryProvider;
    }

    public static MembersInjector<CustomerManagerFragment> create(
            Provider<AppRepository> mAppRepositoryProvider) {
        return new CustomerManagerFragment_MembersInjector(mAppRepositoryProvider);
    }

    @Override
    public void injectMembers(CustomerManagerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read at injection time, not at construction, so the fragment gets
        // whatever the provider returns at the moment of this call.
        instance.mAppRepository = mAppRepositoryProvider.get();
    }

    public static void injectMAppRepository(
            CustomerManagerFragment instance, Provider<AppRepository> mAppRepositoryProvider) {
        instance.mAppRepository = mAppRepositoryProvider.get();
    }
}
