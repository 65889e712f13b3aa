/*
 * Dagger module that hands out the view passed to its constructor wherever the component needs an
 * AddOrEditAccountContract.View, returning that same instance on every call.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit.dagger;

import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountContract;

import dagger.Module;
import dagger.Provides;

/**
 * <pre>
 *     desc   : 文档保存module
 * </pre>
 */
@Module
public class AddOrEditAccountModule {
    private AddOrEditAccountContract.View mView;

    public AddOrEditAccountModule(AddOrEditAccountContract.View view) {
        mView = view;
    }

    @Provides
    AddOrEditAccountContract.View provideAddOrEditAccountView() {
        return mView;
    }
}
