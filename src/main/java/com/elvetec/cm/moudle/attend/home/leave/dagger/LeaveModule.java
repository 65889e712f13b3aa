/*
 * Holds the view passed to its constructor and returns it as LeaveContract.View whenever a
 * LeavePresenter is built.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.moudle.attend.home.leave.LeaveContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveModule {

    private LeaveContract.View mView;

    public LeaveModule(LeaveContract.View view){
        mView = view;
    }

    @Provides
    LeaveContract.View provideContractView(){
        return mView;
    }
}
