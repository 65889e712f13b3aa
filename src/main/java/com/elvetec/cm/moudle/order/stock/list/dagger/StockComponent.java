/*
 * Declares the stock list component, scoped by FragmentScrop, which takes the repository from
 * AppComponent and the view from StockModule to inject StockActivity.
 */
package com.elvetec.cm.moudle.order.stock.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = StockModule.class)
public interface StockComponent {
    void inject(StockActivity activity);
}
