/*
 * Keeps the view passed in at construction and hands it out as the binding for the contract view,
 * so the presenter receives that same instance.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo.dagger;

import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EditSelfUserInfoModule {

    private EditSelfUserInfoContract.View mView;

    public EditSelfUserInfoModule(EditSelfUserInfoContract.View view){
        mView = view;
    }

    @Provides
    EditSelfUserInfoContract.View provideLoginContractView(){
        return mView;
    }
}
