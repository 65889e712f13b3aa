/*
 * Supplies the DocContract.View passed to the constructor, returning that same object for every
 * request.
 */
package com.elvetec.cm.moudle.my.docmanage.doc.dagger;

import com.elvetec.cm.moudle.my.docmanage.doc.DocContract;

import dagger.Provides;

@dagger.Module
public class DocModule {
    private DocContract.View mView;

    public DocModule(DocContract.View view) {
        this.mView = view;
    }

    @Provides
    DocContract.View provideContractView() {
        return mView;
    }
}
