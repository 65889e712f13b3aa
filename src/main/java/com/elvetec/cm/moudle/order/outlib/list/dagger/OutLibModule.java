/*
 * Holds the OutLibContract.View given at construction and returns that same instance whenever the
 * graph asks for a view.
 */
package com.elvetec.cm.moudle.order.outlib.list.dagger;

import com.elvetec.cm.moudle.order.outlib.list.OutLibContract;

import dagger.Provides;

@dagger.Module
public class OutLibModule {
    private OutLibContract.View mView;

    public OutLibModule(OutLibContract.View mView) {
        this.mView = mView;
    }

    @Provides
    OutLibContract.View provideLoginContractView() {
        return mView;
    }
}
