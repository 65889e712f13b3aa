/*
 * Hands the view given at construction to the injection graph, so the presenter built from it
 * reports back to that screen.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list.dagger;

import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AreaProtectModule {
    private AreaProtectContract.View mView;

    public AreaProtectModule(AreaProtectContract.View view) {
        mView = view;
    }

    @Provides
    AreaProtectContract.View provideLoginContractView(){
        return mView;
    }

}
