/*
 * Binds SetActivity's three input and list fields and routes clicks on liner_set, liner_delete and
 * tv_clear to its onClick. The constructor looks each view up in the given root and keeps the
 * clickable ones in fields, so unbind can detach their listeners. unbind clears the fields and
 * listeners and may run only once; a second call throws.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class SetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetActivity target;

  private View view2131231079;

  private View view2131231056;

  private View view2131231332;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type, naming the
    // field in the message.
    target.et_cm_name = Utils.findRequiredViewAsType(source, R.id.et_cm_name, "field 'et_cm_name'", EditText.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", LinearLayout.class);
    target.et_cm_path = Utils.findRequiredViewAsType(source, R.id.et_cm_path, "field 'et_cm_path'", EditText.class);
    view = Utils.findRequiredView(source, R.id.liner_set, "method 'onClick'");
    view2131231079 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run a save or
    // delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_delete, "method 'onClick'");
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_cm_name = null;
    target.tv_all = null;
    target.et_cm_path = null;

    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;

    // The base bindings are released only after this class has dropped its own references.
    super.unbind();
  }
}
