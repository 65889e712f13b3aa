/*
 * Base dialog that sets a content layout and then binds ButterKnife fields declared in subclasses.
 * It also has a helper that toggles a CommonHotTagView between shown and gone.
 */
package com.elvetec.cm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.elvetec.cm.view.hottag.CommonHotTagView;

import butterknife.ButterKnife;

/**
 * 对话框基类：设置内容布局并绑定ButterKnife字段
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置布局后绑定，子类构造方法中在此之后即可使用绑定的控件
     */
    public void setDialogContentView(@LayoutRes int layoutResID) {
        setContentView(layoutResID);
        // Binding must come after setContentView, since the annotated views are looked up in the
        // content that has just been set.
        ButterKnife.bind(this);
    }

    /**
     * 显示或隐藏标签选择区
     */
    public void showViewOrHideView(CommonHotTagView view) {
        // Only VISIBLE counts as shown; an INVISIBLE view is made VISIBLE rather than GONE.
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
