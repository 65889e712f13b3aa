/*
 * Declares the mark-camera injection component. It takes shared objects from AppComponent and the
 * view from MarkCameraModule, and it exposes a single method that injects a MarkCameraActivity.
 */
package com.elvetec.cm.moudle.markcamera.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.markcamera.MarkCameraActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = MarkCameraModule.class)
public interface MarkCameraComponent {
    void inject(MarkCameraActivity activity);
}
