/*
 * Holds the view given at construction and hands it out as the PunchInContract.View; a null view
 * is caught later by the factory.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.moudle.attend.home.punchIn.PunchInContract;

import dagger.Provides;

@dagger.Module
public class PunchInModule {
    private PunchInContract.View mView;

    public PunchInModule(PunchInContract.View view) {
        mView = view;
    }

    @Provides
    PunchInContract.View provideContractView() {
        return mView;
    }
}
