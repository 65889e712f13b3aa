/*
 * Declares a component that takes shared objects from AppComponent and the view from
 * WorkLogModule, and fills a WorkLogActivity's injected members.
 */
package com.elvetec.cm.moudle.my.worklog.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.worklog.list.WorkLogActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(modules = WorkLogModule.class, dependencies = AppComponent.class)
public interface WorkLogComponent {
    void inject(WorkLogActivity activity);
}
