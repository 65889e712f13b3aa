/*
 * Declares the injection entry point for OutLibShowActivity, drawing on AppComponent and
 * OutLibShowModule under the FragmentScrop annotation.
 */
package com.elvetec.cm.moudle.order.outlib.show.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {OutLibShowModule.class })
public interface OutLibShowComponent {
    void inject(OutLibShowActivity activity);
}
