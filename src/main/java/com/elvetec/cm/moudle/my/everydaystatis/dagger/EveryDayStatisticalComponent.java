/*
 * Declares the injector for EveryDayStatisticalActivity, built from EveryDayStatisticalModule plus
 * the bindings exposed by AppComponent, under the FragmentScrop annotation.
 */
package com.elvetec.cm.moudle.my.everydaystatis.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.everydaystatis.EveryDayStatisticalActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = EveryDayStatisticalModule.class)
public interface EveryDayStatisticalComponent {

    void inject(EveryDayStatisticalActivity activity);
}
