/*
 * Supplies the activity's contract View to the graph; the module keeps the View passed at
 * construction and returns that same instance on every request.
 */
package com.elvetec.cm.moudle.my.financialdetail.list.dagger;

import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsContract;

import dagger.Provides;

@dagger.Module
public class FinancialDetailsModule {
    private FinancialDetailsContract.View mView;

    public FinancialDetailsModule(FinancialDetailsContract.View view) {
        mView = view;
    }

    @Provides
    FinancialDetailsContract.View provideContractView() {
        return mView;
    }
}
