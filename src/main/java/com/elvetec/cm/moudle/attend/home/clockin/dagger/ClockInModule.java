/*
 * Gives the object graph the view passed to its constructor, so anything needing a
 * ClockInContract.View receives that same instance.
 */
package com.elvetec.cm.moudle.attend.home.clockin.dagger;

import com.elvetec.cm.moudle.attend.home.clockin.ClockInContract;

import dagger.Provides;

@dagger.Module
public class ClockInModule {
    private ClockInContract.View mView;

    public ClockInModule(ClockInContract.View view) {
        mView = view;
    }

    @Provides
    ClockInContract.View provideContractView() {
        return mView;
    }
}
