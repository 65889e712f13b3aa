/*
 * Declares the injector graph that fills a CooperativeCmActivity, taking shared objects from
 * AppComponent and the screen's view from CooperativeCmModule.
 */
package com.elvetec.cm.moudle.customer.cooperative.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

/**
 * @Description: dagger依赖注入
 */

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CooperativeCmModule.class)
public interface CooperativeCmComponent {

    /**
     * Fills the given activity's injectable members from this graph.
     */
    void inject(CooperativeCmActivity cooCmActivity);
}
