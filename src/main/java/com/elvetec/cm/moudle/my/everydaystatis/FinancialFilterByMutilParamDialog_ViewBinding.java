/*
 * ButterKnife binding for the filter dialog: the constructor looks up the two tag views and
 * assigns them to the dialog's fields, and attaches a debouncing click listener to five views that
 * all forward to onViewClicked, keeping references so unbind can detach them. unbind may run only
 * once; afterwards the dialog's view fields are null.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class FinancialFilterByMutilParamDialog_ViewBinding implements Unbinder {
  private FinancialFilterByMutilParamDialog target;

  private View viewEmpty;

  private View viewAddUser;

  private View viewAddTeam;

  private View viewReset;

  private View viewSure;

  @UiThread
  public FinancialFilterByMutilParamDialog_ViewBinding(FinancialFilterByMutilParamDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialFilterByMutilParamDialog_ViewBinding(final FinancialFilterByMutilParamDialog target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout, so a layout change that
    // drops one of these views fails at bind time rather than later.
    target.mHtvAddUser = Utils.findRequiredViewAsType(source, R.id.htv_add_user, "field 'mHtvAddUser'", CommonHotTagView.class);
    target.htv_add_team = Utils.findRequiredViewAsType(source, R.id.htv_add_team, "field 'htv_add_team'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'onViewClicked'");
    viewEmpty = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a double tap from running sure or reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onViewClicked'");
    viewAddUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_team, "method 'onViewClicked'");
    viewAddTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSure = view;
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
    FinancialFilterByMutilParamDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtvAddUser = null;
    target.htv_add_team = null;

    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewAddUser.setOnClickListener(null);
    viewAddUser = null;
    viewAddTeam.setOnClickListener(null);
    viewAddTeam = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
