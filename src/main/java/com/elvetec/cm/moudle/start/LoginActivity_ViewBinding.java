/*
 * Binds LoginActivity's checkbox and two text views from its layout, on top of the base activity
 * bindings, and clears them again on unbind.
 */
package com.elvetec.cm.moudle.start;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, with the quoted field
    // name in the message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tx_xieyi = Utils.findRequiredViewAsType(source, R.id.tx_xieyi, "field 'tx_xieyi'", TextView.class);
    target.tx_des = Utils.findRequiredViewAsType(source, R.id.tx_des, "field 'tx_des'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tx_xieyi = null;
    target.tx_des = null;

    super.unbind();
  }
}
