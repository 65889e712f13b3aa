/*
 * Declares a Dagger component that depends on AppComponent, draws bindings from
 * ClockOutListModule, and fills the injected members of a ClockOutListActivity through its single
 * inject method.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = ClockOutListModule.class)
public interface ClockOutListComponent {

    void inject(ClockOutListActivity clockOutListActivity);

}
