/*
 * Declares the Dagger component for the account list screen: it depends on AppComponent, uses
 * AccountModule, and injects an AccountFragment.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.docmanage.account.list.AccountFragment;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = AccountModule.class)
public interface AccountComponent {

    void inject(AccountFragment view);

}
