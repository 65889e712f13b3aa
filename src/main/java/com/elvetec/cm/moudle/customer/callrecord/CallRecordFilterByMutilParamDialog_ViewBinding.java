/*
 * Wires the filter dialog's views to its fields and to its click handler. The constructor assigns
 * the two tag views to the dialog's fields. It attaches a debouncing listener to five clickable
 * views, and all five forward to onViewClicked, which switches on the view id. Those five views
 * are kept here so that unbind can detach their listeners and clear the dialog's fields; unbind is
 * allowed once.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class CallRecordFilterByMutilParamDialog_ViewBinding implements Unbinder {
  private CallRecordFilterByMutilParamDialog target;

  private View viewEmptyView;
  private View tvAddUserView;
  private View tvAddTeamView;
  private View tvResetView;
  private View tvSureView;

  @UiThread
  public CallRecordFilterByMutilParamDialog_ViewBinding(CallRecordFilterByMutilParamDialog target) {
    // The dialog window's decor view is the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallRecordFilterByMutilParamDialog_ViewBinding(final CallRecordFilterByMutilParamDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view is not a CommonHotTagView.
    target.mHtvAddUser = Utils.findRequiredViewAsType(source, R.id.htv_add_user, "field 'mHtvAddUser'", CommonHotTagView.class);
    target.htv_add_team = Utils.findRequiredViewAsType(source, R.id.htv_add_team, "field 'htv_add_team'", CommonHotTagView.class);
    // Views bound only for clicks are not stored on the dialog; the fields here are the only way
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'onViewClicked'");
    viewEmptyView = view;
    // A tap that arrives right after another, before clicks are re-enabled on the main thread, is
    // dropped, so sure or reset cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onViewClicked'");
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_team, "method 'onViewClicked'");
    tvAddTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRecordFilterByMutilParamDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code that touches mHtvAddUser or htv_add_team throws
    // NullPointerException.
    target.mHtvAddUser = null;
    target.htv_add_team = null;

    // Removing each listener drops the anonymous class's reference to the dialog.
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    tvAddTeamView.setOnClickListener(null);
    tvAddTeamView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
