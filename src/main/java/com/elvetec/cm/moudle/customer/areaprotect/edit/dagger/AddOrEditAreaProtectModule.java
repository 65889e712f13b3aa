/*
 * Hands the view given at construction to the injection graph, so the edit presenter can receive
 * the activity that created the module.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit.dagger;

import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectContract;

import dagger.Module;
import dagger.Provides;

/**
 * 用于提供AddOrEditAreaProtectContract.View
 */
@Module
public class AddOrEditAreaProtectModule {

    private AddOrEditAreaProtectContract.View mView;

    public AddOrEditAreaProtectModule(AddOrEditAreaProtectContract.View view) {
        mView = view;
    }

    @Provides
    AddOrEditAreaProtectContract.View provideLoginContractView(){
        // Returns the same stored instance on every call and does no null check of its own.
        return mView;
    }
}
