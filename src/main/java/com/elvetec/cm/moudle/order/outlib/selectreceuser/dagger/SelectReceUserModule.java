/*
 * Holds the screen's view and exposes it as a provided binding, so the presenter can be given the
 * view it reports to.
 */
package com.elvetec.cm.moudle.order.outlib.selectreceuser.dagger;

import com.elvetec.cm.moudle.order.outlib.selectreceuser.SelectReceUserContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectReceUserModule {
    private SelectReceUserContract.View mView;


    public SelectReceUserModule(SelectReceUserContract.View view){
        mView = view;
    }


    @Provides
    SelectReceUserContract.View provideLoginContractView(){
        // Returns the same instance given to the constructor; a null view passes here but is
        // rejected by the factory's get().
        return mView;
    }

}
