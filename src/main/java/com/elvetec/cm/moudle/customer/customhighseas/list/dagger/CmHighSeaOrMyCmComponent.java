/*
 * Declares the injector that fills a CmHighSeaOrMyCmActivity from the application-wide
 * AppComponent and from CmHighSeaOrMyCmModule, within the FragmentScrop scope.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CmHighSeaOrMyCmModule.class)
public interface CmHighSeaOrMyCmComponent {

    void inject(CmHighSeaOrMyCmActivity activity);

}
