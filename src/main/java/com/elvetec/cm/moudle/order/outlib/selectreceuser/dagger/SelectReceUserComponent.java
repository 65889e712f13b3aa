/*
 * Declares the injector contract for SelectReceUserActivity, with SelectReceUserModule supplying
 * the view and AppComponent supplying shared dependencies such as AppRepository.
 */
package com.elvetec.cm.moudle.order.outlib.selectreceuser.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = {AppComponent.class}, modules = {SelectReceUserModule.class})
public interface SelectReceUserComponent {
    void inject(SelectReceUserActivity mainActivity);
}
