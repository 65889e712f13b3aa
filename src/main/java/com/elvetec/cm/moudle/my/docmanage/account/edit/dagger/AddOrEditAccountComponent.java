/*
 * Declares the Dagger component that fills the injected fields of an AddOrEditAccountActivity,
 * taking shared objects from AppComponent and the screen's view from AddOrEditAccountModule.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit.dagger;

import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.docmanage.account.edit.AddOrEditAccountActivity;
import com.elvetec.lib.annotation.FragmentScrop;

import dagger.Component;

/**
 * <pre>
 *     desc   : 文档保存组件
 * </pre>
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = AddOrEditAccountModule.class)
public interface AddOrEditAccountComponent {
    void inject(AddOrEditAccountActivity addOrEditAccountActivity);
}
