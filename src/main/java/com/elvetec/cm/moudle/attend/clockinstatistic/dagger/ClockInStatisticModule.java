/*
 * Stores the view given at construction and returns that same instance each time the clock-in
 * statistics contract's view is requested.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.dagger;

import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticContract;

import dagger.Provides;

@dagger.Module
public class ClockInStatisticModule {
    private ClockInStatisticContract.View mView;

    public ClockInStatisticModule(ClockInStatisticContract.View view) {
        this.mView = view;
    }

    @Provides
    ClockInStatisticContract.View provideLoginContractView() {

        return mView;
    }
}
