/*
 * Declares the injector for OutLibStatisticalActivity, fed by the view from
 * OutLibStatisticalModule and by shared objects such as AppRepository from AppComponent, under the
 * FragmentScrop annotation.
 */
package com.elvetec.cm.moudle.order.outlibstatis.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(
    modules = OutLibStatisticalModule.class,
    dependencies = {AppComponent.class})
public interface OutLibStatisticalComponent {
  void inject(OutLibStatisticalActivity activity);
}
