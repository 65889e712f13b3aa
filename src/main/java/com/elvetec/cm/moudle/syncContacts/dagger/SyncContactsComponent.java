/*
 * Declares the injector for the sync-contacts activity, built from SyncContactsModule and
 * depending on AppComponent for shared objects such as the repository.
 */
package com.elvetec.cm.moudle.syncContacts.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.syncContacts.SyncContactsListActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

/**
 * 这里是通过Dagger实现的一个Component角色，主要用来完成注入的实现
 */
@FragmentScrop
@Component(modules = SyncContactsModule.class, dependencies = AppComponent.class)
public interface SyncContactsComponent {

    void inject(SyncContactsListActivity activity);

}
