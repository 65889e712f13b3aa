/*
 * Declares a Dagger component under the FragmentScrop scope, built from AppComponent and
 * AddOrEditFinancialDetailModule, whose one method fills the injectable members of the add-or-edit
 * financial detail activity.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = AddOrEditFinancialDetailModule.class)
public interface AddOrEditFinancialDetailComponent {

    void inject(AddOrEditFinancialDetailActivity activity);

}
