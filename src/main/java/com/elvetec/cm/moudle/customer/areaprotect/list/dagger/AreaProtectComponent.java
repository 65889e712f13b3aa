/*
 * Declares the injection graph for the area-protect list screen, built on AppComponent plus
 * AreaProtectModule, and injects into AreaProtectActivity.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {AreaProtectModule.class})
public interface AreaProtectComponent {
    void inject(AreaProtectActivity activity);
}
