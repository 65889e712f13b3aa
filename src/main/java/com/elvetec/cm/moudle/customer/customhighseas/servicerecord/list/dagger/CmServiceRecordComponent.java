/*
 * Declares the injector that fills CmServiceRecordNewActivity's fields, taking the contract view
 * from CmServiceRecordModule and shared objects from AppComponent.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordNewActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CmServiceRecordModule.class)
public interface CmServiceRecordComponent {
    /**
     * Call once the component is built; the activity instance must be passed in.
     */
    void inject(CmServiceRecordNewActivity cmServiceRecordActivity);
}
