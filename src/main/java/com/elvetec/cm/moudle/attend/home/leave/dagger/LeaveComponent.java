/*
 * Declares the Dagger component for leave applications: LeaveModule supplies the view,
 * AppComponent supplies the repository, and inject fills a LeaveApplicationActivity.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveApplicationActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(
    modules = {
      LeaveModule.class
    },
    dependencies = AppComponent.class
)
public interface LeaveComponent {
    void inject(LeaveApplicationActivity mActivity);
}
