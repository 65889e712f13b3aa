/*
 * Supplies the screen's view to the graph. The instance passed to the constructor is returned
 * unchanged by provideLoginContractView.
 */
package com.elvetec.cm.moudle.my.worklog.edit.dagger;

import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddOrEditWorkLogModule {
    private AddOrEditWorkLogContract.View mView;

    public AddOrEditWorkLogModule(AddOrEditWorkLogContract.View view) {
        mView = view;
    }

    @Provides
    AddOrEditWorkLogContract.View provideLoginContractView(){
        return mView;
    }
}
