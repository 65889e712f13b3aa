/*
 * Declares the component that injects SetActivity under FragmentScrop, taking the repository from
 * AppComponent and the view from SetActityModule.
 */
package com.elvetec.cm.moudle.my.user.set.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.set.SetActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SetActityModule.class)
public interface SetActityComponet {
    void inject(SetActivity activity);
}
