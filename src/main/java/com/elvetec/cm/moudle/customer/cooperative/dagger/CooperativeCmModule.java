/*
 * Hands the contract view given at construction to the injection graph, so that objects built by
 * the graph, such as the presenter, can receive the view they report back to.
 */
package com.elvetec.cm.moudle.customer.cooperative.dagger;

import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CooperativeCmModule {
    private CooperativeCmContract.View mView;

    public CooperativeCmModule(CooperativeCmContract.View view) {
        mView = view;
    }

    /**
     * Returns the same stored instance on every call. A null view passed to the constructor makes
     * the factory's null check throw.
     */
    @Provides
    CooperativeCmContract.View provideContractView() {
        return mView;
    }
}
