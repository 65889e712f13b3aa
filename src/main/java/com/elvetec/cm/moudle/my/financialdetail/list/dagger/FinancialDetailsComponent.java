/*
 * Declares the injector for FinancialDetailsActivity under the FragmentScrop annotation, taking
 * its bindings from FinancialDetailsModule and the AppRepository from AppComponent.
 */
package com.elvetec.cm.moudle.my.financialdetail.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(modules = FinancialDetailsModule.class, dependencies = AppComponent.class)
public interface FinancialDetailsComponent {
    void inject(FinancialDetailsActivity activity);
}
