/*
 * Holds the AccountContract.View passed in at construction and hands it to Dagger, so the
 * component can give that view to whatever needs it.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list.dagger;

import com.elvetec.cm.moudle.my.docmanage.account.list.AccountContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

    private AccountContract.View mView;

    public AccountModule(AccountContract.View view) {
        this.mView = view;
    }

    @Provides
    AccountContract.View provideContractView() {
        return mView;
    }
}
