/*
 * Holds the call record view given at construction and returns that same instance whenever the
 * injector asks for the contract view.
 */
package com.elvetec.cm.moudle.customer.callrecord.dagger;

import com.elvetec.cm.moudle.customer.callrecord.CallRecordContract;

import dagger.Provides;

@dagger.Module
public class CallRecordModule {
    private CallRecordContract.View mView;

    public CallRecordModule(CallRecordContract.View view) {
        mView = view;
    }

    @Provides
    CallRecordContract.View provideContractView(){
        return mView;
    }
}
