/*
 * Declares the injector for ServiceRecordActivity, drawing bindings from ServiceRecordModule and
 * from what AppComponent exposes.
 */
package com.elvetec.cm.moudle.customer.servicerecord.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(modules = ServiceRecordModule.class, dependencies = AppComponent.class)
public interface ServiceRecordComponent {
    void inject(ServiceRecordActivity serviceRecordActivity);
}
