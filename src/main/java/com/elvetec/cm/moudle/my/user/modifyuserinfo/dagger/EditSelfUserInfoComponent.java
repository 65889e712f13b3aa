/*
 * Declares the Dagger component for this screen, combining its module with the bindings exposed by
 * the app component and offering a single injection entry point for the activity.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(
        modules = EditSelfUserInfoModule.class,
        dependencies = AppComponent.class)
public interface EditSelfUserInfoComponent {

    void inject(EditSelfUserInfoActivity editSelfUserInfoActivity);
}
