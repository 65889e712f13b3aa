/*
 * Declares the injector that combines the app-wide AppComponent with AddOrEditAreaProtectModule,
 * so one inject call fills the add-or-edit screen's dependencies.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

/**
 * 连接AddOrEditAreaProtectModule和Activity
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = AddOrEditAreaProtectModule.class)
public interface AddOrEditAreaProtectComponent {

    /**
     * Call only after the component is built; it fills the activity's injected fields.
     */
    void inject(AddOrEditAreaProtectActivity addOrEditAreaProtectActivity);
}
