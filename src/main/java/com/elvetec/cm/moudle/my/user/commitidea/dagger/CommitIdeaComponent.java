/*
 * Joins AppComponent, which supplies AppRepository, with CommitIdeaModule, which supplies the
 * view, to fill CommitIdeaActivity's presenter field.
 */
package com.elvetec.cm.moudle.my.user.commitidea.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.commitidea.CommitIdeaActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CommitIdeaModule.class)
public interface CommitIdeaComponent {
    void inject(CommitIdeaActivity mCommitIdeaActivity);
}
