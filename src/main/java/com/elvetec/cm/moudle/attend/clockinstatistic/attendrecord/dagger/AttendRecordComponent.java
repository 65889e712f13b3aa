/*
 * Declares the injector for the attendance record screen, combining the app-wide component with a
 * module that supplies the screen's view, and filling an activity's fields.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop //自定义Scope
@Component(dependencies = AppComponent.class,
           modules = AttendRecordModule.class)
public interface AttendRecordComponent {
    void inject(AttendRecordActivity attendRecordActivity);
}
