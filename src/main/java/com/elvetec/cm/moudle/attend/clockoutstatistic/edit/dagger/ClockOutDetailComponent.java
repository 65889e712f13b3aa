/*
 * Declares the Dagger component that depends on the app-wide AppComponent, uses
 * ClockOutDetailModule, and injects fields into a ClockOutDetailActivity.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = ClockOutDetailModule.class)
public interface ClockOutDetailComponent {
    void inject(ClockOutDetailActivity activity);
}
