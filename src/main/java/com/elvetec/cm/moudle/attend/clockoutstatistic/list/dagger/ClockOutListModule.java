/*
 * Dagger module that keeps the contract view handed to its constructor and provides that same
 * instance wherever ClockOutListContract.View is requested.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list.dagger;

import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockOutListModule {
    private ClockOutListContract.View mView;

    public ClockOutListModule(ClockOutListContract.View view) {
        mView = view;
    }

    @Provides
    ClockOutListContract.View provideContractView() {
        return mView;
    }
}
