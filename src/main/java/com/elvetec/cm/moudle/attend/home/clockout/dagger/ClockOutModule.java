/*
 * Module that holds the view instance passed to its constructor, so the presenter can be given
 * that view.
 */
package com.elvetec.cm.moudle.attend.home.clockout.dagger;

import com.elvetec.cm.moudle.attend.home.clockout.ClockOutContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockOutModule {

    private ClockOutContract.View mView;


    public ClockOutModule(ClockOutContract.View view) {
        mView = view;
    }

    @Provides
    ClockOutContract.View provideContractView() {
        return mView;
    }

}
