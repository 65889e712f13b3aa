/*
 * Dagger component for ClockOutFragment in FragmentScrop scope. It takes ClockOutModule and relies
 * on AppComponent to supply AppRepository.
 */
package com.elvetec.cm.moudle.attend.home.clockout.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutFragment;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(
        modules = ClockOutModule.class,
        dependencies = AppComponent.class
)
public interface ClockOutComponent {

    void inject(ClockOutFragment fragment);
}
