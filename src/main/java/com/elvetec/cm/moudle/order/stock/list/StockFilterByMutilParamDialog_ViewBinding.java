/*
 * Wires the filter dialog's views for ButterKnife by assigning the four tag-view fields and
 * routing seven click targets into onViewClicked. It resolves everything against one source view,
 * by default the dialog window's decor view. It keeps each clickable view in a field so that
 * unbind() can later remove its listener. The binder holds the target until unbind() clears it. A
 * second unbind() call is rejected.
 */
package com.elvetec.cm.moudle.order.stock.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

/**
 * Binds the dialog's four tag views and seven click targets. unbind() undoes both.
 */
public class StockFilterByMutilParamDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses this null check to detect a repeated
   * call.
   */
  private StockFilterByMutilParamDialog target;

  /**
   * These references exist only so unbind() can detach the listeners without looking the views up
   * again.
   */
  private View viewEmpty;
  private View viewGuige;
  private View viewDanwei;
  private View viewCangku;
  private View viewFenlei;
  private View viewReset;
  private View viewSure;

  @UiThread
  public StockFilterByMutilParamDialog_ViewBinding(StockFilterByMutilParamDialog target) {
    // Using the decor view as the root lets the lookups find any view in the dialog's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockFilterByMutilParamDialog_ViewBinding(final StockFilterByMutilParamDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or has
    // the wrong type, so a layout change shows up at bind time rather than as a later
    // NullPointerException.
    target.mHtvGuige = Utils.findRequiredViewAsType(source, R.id.htv_guige, "field 'mHtvGuige'", CommonHotTagView.class);
    target.mHtvDanwei = Utils.findRequiredViewAsType(source, R.id.htv_danwei, "field 'mHtvDanwei'", CommonHotTagView.class);
    target.mHtvCangku = Utils.findRequiredViewAsType(source, R.id.htv_cangku, "field 'mHtvCangku'", CommonHotTagView.class);
    target.htv_fenlei = Utils.findRequiredViewAsType(source, R.id.htv_fenlei, "field 'htv_fenlei'", CommonHotTagView.class);

    View view;
    // The description string is only used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'onViewClicked'");
    viewEmpty = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier debounced click is
    // still pending, so a double tap on confirm or reset reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guige, "method 'onViewClicked'");
    viewGuige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_danwei, "method 'onViewClicked'");
    viewDanwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cangku, "method 'onViewClicked'");
    viewCangku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fenlei, "method 'onViewClicked'");
    viewFenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterByMutilParamDialog target = this.target;
    // Clearing target first makes any further call to unbind() fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtvGuige = null;
    target.mHtvDanwei = null;
    target.mHtvCangku = null;
    target.htv_fenlei = null;

    // Removing the listeners drops the anonymous classes' references to the dialog held through
    // the views.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewGuige.setOnClickListener(null);
    viewGuige = null;
    viewDanwei.setOnClickListener(null);
    viewDanwei = null;
    viewCangku.setOnClickListener(null);
    viewCangku = null;
    viewFenlei.setOnClickListener(null);
    viewFenlei = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
