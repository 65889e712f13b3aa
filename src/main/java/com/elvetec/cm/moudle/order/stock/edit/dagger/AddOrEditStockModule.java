/*
 * Supplies the stock screen's view to the graph: the instance given to the constructor is stored
 * and returned unchanged by every provideLoginContractView call.
 */
package com.elvetec.cm.moudle.order.stock.edit.dagger;

import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddOrEditStockModule {
    private AddOrEditStockContract.View mView;

    public AddOrEditStockModule(AddOrEditStockContract.View view) {
        this.mView = view;
    }

    @Provides
    AddOrEditStockContract.View provideLoginContractView() {
        return mView;
    }
}
