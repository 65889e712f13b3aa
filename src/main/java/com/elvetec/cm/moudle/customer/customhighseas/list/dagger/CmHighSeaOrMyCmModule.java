/*
 * Supplies the view object passed in at construction to anything that needs a
 * CmHighSeaOrMyCmContract.View, so each module instance serves one screen.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CmHighSeaOrMyCmModule {

    private CmHighSeaOrMyCmContract.View mView;

    public CmHighSeaOrMyCmModule(CmHighSeaOrMyCmContract.View view){
        mView = view;
    }

    @Provides
    CmHighSeaOrMyCmContract.View provideLoginContractView() {
        return mView;
    }

}
