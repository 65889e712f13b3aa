/*
 * Keeps the view given at construction and returns that same reference whenever the graph needs
 * the contract view.
 */
package com.elvetec.cm.moudle.my.worklog.list.dagger;

import com.elvetec.cm.moudle.my.worklog.list.WorkLogContract;

import dagger.Provides;

@dagger.Module
public class WorkLogModule {
    private WorkLogContract.View mView;

    public WorkLogModule(WorkLogContract.View view) {
        mView = view;
    }

    @Provides
    WorkLogContract.View provideContractView() {
        return mView;
    }
}
