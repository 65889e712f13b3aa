/*
 * Declares a component under the FragmentScrop scope that draws on AppComponent and PunchInModule
 * to inject a PunchInActivity.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = {PunchInModule.class})
public interface PunchInComponent {
    void inject(PunchInActivity activity);
}
