/*
 * Keeps the view given at construction and supplies it as LeaveRecordContract.View when the
 * component builds a LeaveRecordPresenter.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.moudle.attend.home.leave.LeaveRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveRecordModule {

    private LeaveRecordContract.View mView;

    public LeaveRecordModule(LeaveRecordContract.View view){
        mView = view;
    }

    @Provides
    LeaveRecordContract.View provideContractView(){
        return mView;
    }
}
