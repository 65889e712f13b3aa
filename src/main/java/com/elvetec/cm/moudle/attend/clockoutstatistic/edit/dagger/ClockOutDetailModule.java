/*
 * Dagger module that keeps the detail screen's view, passed in at construction, and returns that
 * same instance whenever something needs a ClockOutDetailContract.View.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit.dagger;

import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockOutDetailModule {
    private ClockOutDetailContract.View mView;

    public ClockOutDetailModule(ClockOutDetailContract.View view){
        this.mView = view;
    }

    @Provides
    ClockOutDetailContract.View provideLoginContractView(){
        return this.mView;
    }
}
