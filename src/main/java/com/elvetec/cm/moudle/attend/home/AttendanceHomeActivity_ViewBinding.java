package com.elvetec.cm.moudle.attend.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

/**
 * Binds the attendance home views from a root view. It assigns the two tab TextViews and the
 * ViewPager to the activity's fields and routes clicks on the two tabs and both header layouts to
 * the activity's onClick. It keeps each clicked view so unbind can remove the listeners and clear
 * the activity's fields before handing over to the base binding.
 */
public class AttendanceHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceHomeActivity target;

  private View accView;

  private View imgView;

  private View leftView;

  private View rightView;

  @UiThread
  public AttendanceHomeActivity_ViewBinding(AttendanceHomeActivity target) {
    // With no root given, the window's decor view is used, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceHomeActivity_ViewBinding(final AttendanceHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, with this description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_acc, "field 'mTvAcc' and method 'onClick'");
    target.mTvAcc = Utils.castView(view, R.id.tv_acc, "field 'mTvAcc'", TextView.class);
    accView = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onClick'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", TextView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'mVpPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_my_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceHomeActivity target = this.target;
    // target is cleared below, so a second unbind fails here instead of calling methods on views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAcc = null;
    target.mTvImg = null;
    target.mVpPage = null;

    accView.setOnClickListener(null);
    accView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
