/*
 * Keeps the view given at construction and returns that same object whenever
 * OutLibStatisticalContract.View is requested, so the presenter receives exactly that view.
 */
package com.elvetec.cm.moudle.order.outlibstatis.dagger;

import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalContract;

import dagger.Provides;

@dagger.Module
public class OutLibStatisticalModule {
    private OutLibStatisticalContract.View mView;

    public OutLibStatisticalModule(OutLibStatisticalContract.View view) {
        mView = view;
    }
    @Provides
    OutLibStatisticalContract.View provideContractView() {
        return mView;
    }
}
