/*
 * Declares the injection component for the call record screen, which takes shared objects from
 * AppComponent and the screen's view from CallRecordModule.
 */
package com.elvetec.cm.moudle.customer.callrecord.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CallRecordModule.class)
public interface CallRecordComponent {

    void inject(CallRecordActivity callRecordActivity);
}
