/*
 * Holds the view passed in at construction and returns that same instance whenever the attendance
 * record contract's view is requested.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.dagger;

import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordContract;

import dagger.Provides;

@dagger.Module
public class AttendRecordModule {
    private AttendRecordContract.View mView;

    public AttendRecordModule(AttendRecordContract.View view) {
        this.mView = view;
    }

    @Provides
    AttendRecordContract.View provideLoginContractView() {

        return mView;
    }
}
