/*
 * Declares the injector for the doc screen, scoped by FragmentScrop, which takes its repository
 * from AppComponent and its view from DocModule and fills either a DocFragment or a DocActivity.
 */
package com.elvetec.cm.moudle.my.docmanage.doc.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.docmanage.doc.DocActivity;
import com.elvetec.cm.moudle.my.docmanage.doc.DocFragment;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(
    dependencies = {AppComponent.class},
    modules = {DocModule.class})
public interface DocComponent {
    void inject(DocFragment doc);

    void inject(DocActivity activity);
}
