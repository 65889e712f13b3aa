/*
 * Holds the view passed in at construction and hands that same object out as the
 * SetWeConteact.View binding for this component's graph.
 */
package com.elvetec.cm.moudle.my.user.set.dagger;

import com.elvetec.cm.moudle.my.user.set.SetWeConteact;

import dagger.Module;
import dagger.Provides;

@Module
public class SetActityModule {

    private SetWeConteact.View mView;

    public SetActityModule(SetWeConteact.View mView) {
        this.mView = mView;
    }

    @Provides
    SetWeConteact.View provideSetWeView(){
        return mView;
    }

}
