/*
 * Carries the view given to its constructor into the dependency graph and returns that same
 * instance whenever the contract view is requested.
 */
package com.elvetec.cm.moudle.order.inlib.edit.dagger;

import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InLibAddEditModule {

    private InLibAddEditContract.View mView;

    public InLibAddEditModule(InLibAddEditContract.View view) {
        mView = view;
    }

    @Provides
    InLibAddEditContract.View provideLoginContractView() {
        return mView;
    }

}
