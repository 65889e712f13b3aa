/*
 * Hands the screen's view, given at construction, to the graph; every request returns the same
 * stored instance.
 */
package com.elvetec.cm.moudle.order.outlib.show.dagger;

import com.elvetec.cm.moudle.order.outlib.show.OutLibShowContract;

import dagger.Provides;

@dagger.Module
public class OutLibShowModule {
    private OutLibShowContract.View mView;

    public OutLibShowModule(OutLibShowContract.View mView) {
        this.mView = mView;
    }

    @Provides
    OutLibShowContract.View provideLoginContractView() {
        return mView;
    }
}
