/*
 * Keeps the view given at construction and returns it as the PunchInRecordContract.View. A null
 * stored here makes the factory's get throw.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.moudle.attend.home.punchIn.PunchInRecordContract;

import dagger.Provides;

@dagger.Module
public class PunchInRecordModule {
    private PunchInRecordContract.View mView;

    public PunchInRecordModule(PunchInRecordContract.View view) {
        mView = view;
    }

    @Provides
    PunchInRecordContract.View provideContractView() {
        return mView;
    }
}
