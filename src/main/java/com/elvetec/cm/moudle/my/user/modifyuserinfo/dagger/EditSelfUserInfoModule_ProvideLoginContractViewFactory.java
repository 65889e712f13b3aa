/*
 * Wraps the module's view method as a Factory. get calls the module each time and rejects a null
 * result with an exception. The static proxy calls the same method without the null check. create
 * is the entry point the component uses.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo.dagger;

import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditSelfUserInfoModule_ProvideLoginContractViewFactory implements Factory<EditSelfUserInfoContract.View> {

    public EditSelfUserInfoModule_ProvideLoginContractViewFactory(EditSelfUserInfoModule module){
        this.module = module;
    }

    @Override
    public EditSelfUserInfoContract.View get() {
        return Preconditions.checkNotNull(module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditSelfUserInfoContract.View> create(EditSelfUserInfoModule module) {
        return new EditSelfUserInfoModule_ProvideLoginContractViewFactory(module);
    }

    public static EditSelfUserInfoContract.View proxyProvideLoginContractView(EditSelfUserInfoModule instance) {
        return instance.provideLoginContractView();
    }

    /**
     * Set once in the constructor; every get returns the view stored in this module.
     */
    private final EditSelfUserInfoModule module;
}
