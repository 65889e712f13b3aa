/*
 * Declares a component at FragmentScrop scope that takes shared objects from AppComponent and the
 * view from AddOrEditWorkLogModule. Its inject method fills an AddOrEditWorkLogActivity.
 */
package com.elvetec.cm.moudle.my.worklog.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {AddOrEditWorkLogModule.class})
public interface AddOrEditWorkLogComponent {
    void inject(AddOrEditWorkLogActivity activity);
}
