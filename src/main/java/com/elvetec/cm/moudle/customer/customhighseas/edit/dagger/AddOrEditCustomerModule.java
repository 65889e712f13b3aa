/*
 * Carries the view handed in by its creator and exposes it to Dagger as
 * AddOrEditCustomerContract.View, the presenter's first constructor argument.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerContract;

import dagger.Module;
import dagger.Provides;

/**
 *
 * CM新增编辑
 */

@Module
public class AddOrEditCustomerModule {
    private AddOrEditCustomerContract.View mView;

    public AddOrEditCustomerModule(AddOrEditCustomerContract.View view) {
        this.mView = view;
    }
    @Provides
    AddOrEditCustomerContract.View provideLoginContractView() {
        return mView;
    }
}
