/*
 * Declares the rank-list component, scoped with FragmentScrop: it takes the repository from
 * AppComponent and the view from RankListModule, and injects RankListActivity.
 */
package com.elvetec.cm.moudle.ranklist.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.ranklist.RankListActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = RankListModule.class)
public interface RankListComponent {
    void inject(RankListActivity view);
}
