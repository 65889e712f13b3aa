/*
 * Holds the MarkCameraContract.View given at construction and returns that same instance for every
 * provide request in the mark-camera graph.
 */
package com.elvetec.cm.moudle.markcamera.dagger;

import com.elvetec.cm.moudle.markcamera.MarkCameraContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MarkCameraModule {

    private MarkCameraContract.View mView;

    public MarkCameraModule(MarkCameraContract.View mView) {
        this.mView = mView;
    }

    @Provides
    MarkCameraContract.View provideMarkCameraView() {
        return mView;
    }
}
