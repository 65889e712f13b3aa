/*
 * Dagger component for the add/edit customer activity, drawing AppRepository from AppComponent and
 * the view from AddOrEditCustomerModule; inject fills the activity's injectable members.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

/**
 *
 * CM新增编辑
 */

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {AddOrEditCustomerModule.class})
public interface AddOrEditCustomerComponent {
    void inject(AddOrEditCustomerActivity activity);
}
