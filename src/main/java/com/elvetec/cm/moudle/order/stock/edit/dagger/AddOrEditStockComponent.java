/*
 * Declares the injection graph for the stock add/edit activity, built on AppComponent and
 * AddOrEditStockModule; inject fills in the activity's dependencies.
 */
package com.elvetec.cm.moudle.order.stock.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {AddOrEditStockModule.class})
public interface AddOrEditStockComponent {
void inject(AddOrEditStockActivity activity);
}
