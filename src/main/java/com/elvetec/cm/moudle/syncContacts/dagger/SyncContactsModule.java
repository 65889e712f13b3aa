/*
 * Holds the view passed in at construction and hands it out as the contract view, so the presenter
 * is wired to that exact object.
 */
package com.elvetec.cm.moudle.syncContacts.dagger;

import com.elvetec.cm.moudle.syncContacts.SyncContactsContract;

import dagger.Module;
import dagger.Provides;

/**
 * 提供该模块所需要的对象实例
 */
@Module
public class SyncContactsModule {

    private SyncContactsContract.View mView;

    public SyncContactsModule(SyncContactsContract.View view) {
        this.mView = view;
    }

    @Provides
    SyncContactsContract.View provideContractView() {
        return mView;
    }

}
