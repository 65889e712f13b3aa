/*
 * Declares the injector for the add/edit activity. It draws shared bindings from AppComponent and
 * the view from InLibAddEditModule, under the FragmentScrop annotation.
 */
package com.elvetec.cm.moudle.order.inlib.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class ,modules = InLibAddEditModule.class)
public  interface InLibAddEditComponent {
    void inject(InLibAddEditActivity activity);
}
