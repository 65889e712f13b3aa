/*
 * Declares the injection graph for AddOrEditServiceRecordActivity, which takes its contract view
 * from AddOrEditServiceRecordModule and everything else from AppComponent.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(modules = {AddOrEditServiceRecordModule.class}, dependencies = AppComponent.class)
public interface AddOrEditServiceRecordComponent {
    void inject(AddOrEditServiceRecordActivity loginActivity);
}
