/*
 * Declares a component under the FragmentScrop scope that uses AppComponent and
 * PunchInRecordModule to inject a PunchInRecordActivity.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInRecordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = {PunchInRecordModule.class})
public interface PunchInRecordComponent {
    void inject(PunchInRecordActivity activity);
}
