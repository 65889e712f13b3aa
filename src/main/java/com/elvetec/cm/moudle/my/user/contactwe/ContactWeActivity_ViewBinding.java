/*
 * Binds ContactWeActivity's five TextViews from a view tree and gives each a click listener that
 * forwards to the activity's onClick; unbind undoes all of this. Each bound view is also kept in a
 * field of its own, so unbind can still detach its listener after the activity's fields have been
 * cleared. The superclass binding runs first in the constructor and last in unbind.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class ContactWeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactWeActivity target;

  /**
   * Kept apart from target's fields because unbind nulls those first and still needs these
   * references to remove the listeners.
   */
  private View viewCmName;

  private View viewGuhua;

  private View viewWeixin;

  private View viewPhoneNum;

  private View viewQq;

  @UiThread
  public ContactWeActivity_ViewBinding(ContactWeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactWeActivity_ViewBinding(final ContactWeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description names both
    // the field and the method, so the error message points at what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_cm_name, "field 'tvCmName' and method 'onClick'");
    target.tvCmName = Utils.castView(view, R.id.tv_cm_name, "field 'tvCmName'", TextView.class);
    viewCmName = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so onClick runs
    // once per burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guhua, "field 'tvGuhua' and method 'onClick'");
    target.tvGuhua = Utils.castView(view, R.id.tv_guhua, "field 'tvGuhua'", TextView.class);
    viewGuhua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onClick'");
    target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    viewPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onClick'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactWeActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmName = null;
    target.tvGuhua = null;
    target.tvWeixin = null;
    target.tvPhoneNum = null;
    target.tvQq = null;

    // Removing the listeners drops the anonymous listener classes, which hold a reference to the
    // activity.
    viewCmName.setOnClickListener(null);
    viewCmName = null;
    viewGuhua.setOnClickListener(null);
    viewGuhua = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewPhoneNum.setOnClickListener(null);
    viewPhoneNum = null;
    viewQq.setOnClickListener(null);
    viewQq = null;

    super.unbind();
  }
}
