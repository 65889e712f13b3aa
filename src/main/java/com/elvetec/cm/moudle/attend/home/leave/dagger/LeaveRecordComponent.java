/*
 * Declares the Dagger component for leave records: LeaveRecordModule supplies the view,
 * AppComponent supplies the repository, and inject fills a LeaveRecordActivity.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveRecordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(
    modules = {
      LeaveRecordModule.class
    },
    dependencies = AppComponent.class
)
public interface LeaveRecordComponent {
    void inject(LeaveRecordActivity mActivity);
}
