/*
 * Dagger component that injects LoginActivity, drawing bindings from AppComponent and LoginModule
 * within the FragmentScrop scope.
 */
package com.elvetec.cm.moudle.start.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
