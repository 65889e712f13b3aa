/*
 * Holds the screen's view given at construction and supplies it as the InLibContract.View
 * dependency for injection.
 */
package com.elvetec.cm.moudle.order.inlib.list.dagger;

import com.elvetec.cm.moudle.order.inlib.list.InLibContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InLibModule {

    private InLibContract.View mView;

    public InLibModule(InLibContract.View view) {
        this.mView = view;
    }

    @Provides
    InLibContract.View provideContractView(){
        return this.mView;
    }
}
