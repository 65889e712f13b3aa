/*
 * Binds SetActivity's view fields and clicks to the inflated layout. The constructor looks up each
 * required view by id, failing if it is missing or of the wrong type, and routes clicks on three
 * views to the activity's onClick. unbind reverses this by clearing the fields and listeners, and
 * may run only once after construction.
 */
package com.elvetec.cm.moudle.my.user.set;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class SetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131231086;

  private View view2131231063;

  private View view2131231346;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et_cm_name = Utils.findRequiredViewAsType(source, R.id.et_cm_name, "field 'et_cm_name'", EditText.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", LinearLayout.class);
    target.et_cm_path = Utils.findRequiredViewAsType(source, R.id.et_cm_path, "field 'et_cm_path'", EditText.class);
    target.ts_button = Utils.findRequiredViewAsType(source, R.id.ts_button, "field 'ts_button'", Switch.class);
    target.fj_button = Utils.findRequiredViewAsType(source, R.id.fj_button, "field 'fj_button'", Switch.class);
    target.ly_button = Utils.findRequiredViewAsType(source, R.id.ly_button, "field 'ly_button'", Switch.class);
    view2131231086 = Utils.findRequiredView(source, R.id.liner_set, "method 'onClick'");
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling onClick.
    view2131231086.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2131231063 = Utils.findRequiredView(source, R.id.liner_delete, "method 'onClick'");
    view2131231063.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2131231346 = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view2131231346.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_cm_name = null;
    target.tv_all = null;
    target.et_cm_path = null;
    target.ts_button = null;
    target.fj_button = null;
    target.ly_button = null;

    view2131231086.setOnClickListener(null);
    view2131231086 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;

    // The superclass unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
