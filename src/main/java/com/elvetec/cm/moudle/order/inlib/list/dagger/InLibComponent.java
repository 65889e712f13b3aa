/*
 * Declares the injector for InLibActivity, built from InLibModule and depending on AppComponent
 * for shared objects such as the repository.
 */
package com.elvetec.cm.moudle.order.inlib.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.inlib.list.InLibActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(modules = {InLibModule.class}, dependencies = AppComponent.class)
public interface InLibComponent {
    void inject(InLibActivity inLibActivity);
}
