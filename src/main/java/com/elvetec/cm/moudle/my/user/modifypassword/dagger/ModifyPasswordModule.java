/*
 * Supplies the graph with the view object passed to its constructor.
 */
package com.elvetec.cm.moudle.my.user.modifypassword.dagger;

import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyPasswordModule {
    private ModifyPasswordContract.View mView;

    public ModifyPasswordModule(ModifyPasswordContract.View view) {
        mView = view;
    }

    /**
     * Returns the same stored reference on every call; the module itself does no null check.
     */
    @Provides
    ModifyPasswordContract.View provideLoginContractView() {
        return mView;
    }
}
