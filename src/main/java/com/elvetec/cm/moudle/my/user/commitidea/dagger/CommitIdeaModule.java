/*
 * Holds the view given at construction, which the activity passes as itself, and returns it as the
 * contract view that the presenter needs.
 */
package com.elvetec.cm.moudle.my.user.commitidea.dagger;

import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaContract;

import dagger.Provides;

@dagger.Module
public class CommitIdeaModule {

    private CommitIdeaContract.View mView;

    public CommitIdeaModule(CommitIdeaContract.View view) {
        this.mView = view;
    }

    @Provides
    CommitIdeaContract.View provideLoginContractView() {
        return mView;
    }
}
