/*
 * Declares the graph that injects ModifyPasswordActivity, taking the repository from AppComponent
 * and the view from ModifyPasswordModule, under the FragmentScrop annotation.
 */
package com.elvetec.cm.moudle.my.user.modifypassword.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = {AppComponent.class},
        modules = ModifyPasswordModule.class)
public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity activity);
}
