/*
 * Module that stores the view handed to its constructor and gives Dagger that same instance
 * whenever the screen's contract view is requested.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit.dagger;

import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddOrEditFinancialDetailModule {
    private AddOrEditFinancialDetailContract.View mView;

    public AddOrEditFinancialDetailModule(AddOrEditFinancialDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    AddOrEditFinancialDetailContract.View provideLoginContractView() {
        return mView;
    }

}
