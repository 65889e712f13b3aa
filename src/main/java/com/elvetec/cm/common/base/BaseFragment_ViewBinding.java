/*
 * Binds BaseFragment's two layout fields to views in the inflated layout, and clears them again on
 * unbind.
 */
package com.elvetec.cm.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or is not a LinearLayout.
    target.mLayoutBaseRoot = Utils.findRequiredViewAsType(source, R.id.layout_base_root, "field 'mLayoutBaseRoot'", LinearLayout.class);
    target.mLayoutSubviewcontainer = Utils.findRequiredViewAsType(source, R.id.layout_subviewcontainer, "field 'mLayoutSubviewcontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBaseRoot = null;
    target.mLayoutSubviewcontainer = null;
  }
}
