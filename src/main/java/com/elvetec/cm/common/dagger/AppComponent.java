/*
 * Declares the singleton Dagger component built from AppModule; each inject method fills the
 * injectable members of one application, service, activity or fragment type, and the generated
 * implementation supplies them.
 */
package com.elvetec.cm.common.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.service.RxCoreService;
import com.elvetec.cm.dial.service.SyncContactService;
import com.elvetec.cm.dial.service.SyncDialTaskService;
import com.elvetec.cm.moudle.home.CustomerManagerFragment;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.home.MyFragment;

import dagger.Component;

import javax.inject.Singleton;

//代替new
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(SysApp app);

    void inject(RxCoreService app);

    void inject(SyncDialTaskService app);


    void inject(SyncContactService app);

    void inject(MainActivity mainActivity);

    void inject(MyFragment myFragment);

    void inject(CustomerManagerFragment myFragment);

    /**
     * Provision method that hands an AppRepository to code that calls the component directly
     * instead of being injected.
     */
    AppRepository appRepository();

}
