/*
 * Connects PunchInActivity's layout to its fields and its click handler. The constructor finds
 * each required view in source, casts the ones that back fields, and routes clicks on the five
 * stored views to target.onClick through debouncing listeners. unbind reverses this: it clears the
 * fields, detaches the listeners and then unbinds the base class.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;
import com.elvetec.cm.moudle.attend.home.punchIn.view.FlowRadioGroup;

public class PunchInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PunchInActivity target;

  private View view2131231496;

  private View view2131231434;

  private View view2131231003;

  private View view2131231019;

  private View view2131230776;

  @UiThread
  public PunchInActivity_ViewBinding(PunchInActivity target) {
    // With no source given, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchInActivity_ViewBinding(final PunchInActivity target, View source) {
    // The base class binds its own views before this class binds the screen's views.
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes the lookup throw; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131231496 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so the commit handler is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYuanyin = Utils.findRequiredViewAsType(source, R.id.et_yuanyin, "field 'etYuanyin'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", FlowRadioGroup.class);
    target.lienr_buka = Utils.findRequiredViewAsType(source, R.id.lienr_buka, "field 'lienr_buka'", LinearLayout.class);
    // img_name and img_time back no field, so they are kept only so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_name, "method 'onClick'");
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_time, "method 'onClick'");
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchInActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.etYuanyin = null;
    target.radioGroup = null;
    target.lienr_buka = null;

    // Detaching the listeners stops the views from holding the activity through target.onClick
    // after unbinding.
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;

    super.unbind();
  }
}
