/*
 * Declares the component that injects an OutLibActivity, pulling the repository from AppComponent
 * and the view from OutLibModule.
 */
package com.elvetec.cm.moudle.order.outlib.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OutLibModule.class)
public interface OutLibComponent {
    void inject(OutLibActivity activity);
}
