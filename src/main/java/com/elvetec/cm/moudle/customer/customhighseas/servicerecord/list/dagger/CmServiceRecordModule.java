/*
 * Holds the contract view handed in at construction and offers it to the injection graph, so the
 * presenter receives the screen it drives.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordNewContract;

import dagger.Module;
import dagger.Provides;

/**
 * 回访记录Module
 */
@Module
public class CmServiceRecordModule {
    private CmServiceRecordNewContract.View mView;

    public CmServiceRecordModule(CmServiceRecordNewContract.View mView) {
        this.mView = mView;
    }
    @Provides
    CmServiceRecordNewContract.View provideContractView(){
        return mView;
    }
}
