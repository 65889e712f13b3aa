/*
 * Holds the screen's view passed in at construction and offers it to the graph, returning that
 * same instance on every request.
 */
package com.elvetec.cm.moudle.order.outlib.edit.dagger;

import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OutLibAddEditModule {

    private OutLibAddEditContract.View mView;
    public OutLibAddEditModule(OutLibAddEditContract.View view){
        mView=view;
    }

    @Provides
    OutLibAddEditContract.View provideLoginContractView(){
        return mView;
    }

}
