/*
 * Finds the WebView with id wv_showTable in the given view tree and assigns it to the activity's
 * field, after the superclass binding has run. unbind clears that field, then runs the superclass
 * unbind, and throws if it is called a second time.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class ShoppingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingActivity target;

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wv_showTable = Utils.findRequiredViewAsType(source, R.id.wv_showTable, "field 'wv_showTable'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    // target is nulled on the first call, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_showTable = null;

    super.unbind();
  }
}
