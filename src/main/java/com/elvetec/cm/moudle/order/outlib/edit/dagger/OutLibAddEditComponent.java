/*
 * Declares the add/edit screen's component, scoped with FragmentScrop, drawing on AppComponent's
 * bindings and the module's view to inject the activity.
 */
package com.elvetec.cm.moudle.order.outlib.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OutLibAddEditModule.class)
public interface OutLibAddEditComponent {
    void inject(OutLibAddEditActivity outLibAddEditActivity);
}
