/*
 * Unbinder for BaseActivity. The constructors look up the root layout and the sub-view container
 * in the given view tree and assign them to the activity's fields, and unbind() clears them again.
 */
package com.elvetec.cm.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mLayoutBaseRoot = Utils.findRequiredViewAsType(source, R.id.layout_base_root, "field 'mLayoutBaseRoot'", LinearLayout.class);
    target.mLayoutSubviewcontainer = Utils.findRequiredViewAsType(source, R.id.layout_subviewcontainer, "field 'mLayoutSubviewcontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Unbinding works once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBaseRoot = null;
    target.mLayoutSubviewcontainer = null;
  }
}
