/*
 * Keeps the LoginContract.View passed in and hands that exact instance to the graph when a view is
 * requested.
 */
package com.elvetec.cm.moudle.start.dagger;

import com.elvetec.cm.moudle.start.LoginContract;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View mView) {
        this.mView = mView;
    }

    @Provides
    LoginContract.View provideLoginContractView() {
        return mView;
    }
}
