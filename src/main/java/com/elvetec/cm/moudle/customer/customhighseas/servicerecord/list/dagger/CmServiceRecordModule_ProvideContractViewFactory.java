/*
 * Wraps CmServiceRecordModule as a provider of the contract view. Each get() asks the module again
 * and rejects a null result, while the static proxy calls the module directly.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmServiceRecordModule_ProvideContractViewFactory implements Factory<CmServiceRecordNewContract.View> {

    private final CmServiceRecordModule module;

    public CmServiceRecordModule_ProvideContractViewFactory(CmServiceRecordModule module) {
        this.module = module;
    }

    @Override
    public CmServiceRecordNewContract.View get() {
        // A null view from the module throws NullPointerException here with this message, instead
        // of reaching the presenter later.
        return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CmServiceRecordNewContract.View> create(CmServiceRecordModule module) {
        return new CmServiceRecordModule_ProvideContractViewFactory(module);
    }

    /** Proxies {@link CmServiceRecordModule#provideContractView()}. */
    public static CmServiceRecordNewContract.View proxyProvideContractView(CmServiceRecordModule instance) {
        // Unlike get(), this path makes no null check.
        return instance.provideContractView();
    }


}
