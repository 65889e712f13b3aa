/*
 * Declares the injection graph for the contact screen, which draws on the application-wide
 * AppComponent and ContactWeModule and fills the injected fields of a ContactWeActivity.
 */
package com.elvetec.cm.moudle.my.user.contactwe.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.contactwe.ContactWeActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = {ContactWeModule.class})
public interface ContactWeComponent {
    void inject(ContactWeActivity contactWeActivity);
}
