/*
 * Declares the Dagger component that takes AppComponent and ClockInModule as inputs and fills a
 * ClockInFragment's injectable members.
 */
package com.elvetec.cm.moudle.attend.home.clockin.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInFragment;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = ClockInModule.class)
public interface ClockInComponent {
    void inject(ClockInFragment fragment);
}
