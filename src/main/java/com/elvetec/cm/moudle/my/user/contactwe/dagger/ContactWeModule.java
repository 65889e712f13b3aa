/*
 * Holds the contact screen's view, passed in at construction, and supplies that one instance
 * wherever the graph needs a ContactWeContract.View.
 */
package com.elvetec.cm.moudle.my.user.contactwe.dagger;

import com.elvetec.cm.moudle.my.user.contactwe.ContactWeContract;

import dagger.Provides;

@dagger.Module
public class ContactWeModule {

    private  ContactWeContract.View mView;

    public ContactWeModule(ContactWeContract.View mView) {
        this.mView = mView;
    }
    @Provides
     ContactWeContract.View provideLoginContractView() {
        return mView;
    }
}
