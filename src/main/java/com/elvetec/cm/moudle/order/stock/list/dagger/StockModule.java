/*
 * Holds the view given at construction and supplies it to the graph as StockContract.View, so each
 * module instance serves one screen.
 */
package com.elvetec.cm.moudle.order.stock.list.dagger;

import com.elvetec.cm.moudle.order.stock.list.StockContract;

import dagger.Module;
import dagger.Provides;

@Module
public class StockModule {
    private StockContract.View mView;

    public StockModule(StockContract.View view) {
        mView = view;
    }

    @Provides
    StockContract.View provideContractView() {
        return mView;
    }

}
