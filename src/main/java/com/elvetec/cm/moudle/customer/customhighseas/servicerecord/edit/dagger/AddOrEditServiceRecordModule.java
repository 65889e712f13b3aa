/*
 * Holds the contract view passed in at construction and returns that same reference whenever the
 * graph needs AddOrEditServiceRecordContract.View.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.dagger;

import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddOrEditServiceRecordModule {
    /**
     * Set once in the constructor, so the view must exist before the component is built.
     */
    private AddOrEditServiceRecordContract.View mView;

    public AddOrEditServiceRecordModule(AddOrEditServiceRecordContract.View view) {
        mView = view;
    }

    @Provides
    AddOrEditServiceRecordContract.View provideLoginContractView() {
        return mView;
    }

}
