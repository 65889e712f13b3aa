/*
 * Connects FinancialFilterByMutilParamDialog's annotated fields and click handler to views found
 * under a root view, using ButterKnife's Utils helpers, and undoes that wiring in unbind. For each
 * required id, the constructor looks up the view, casts it into the matching dialog field where
 * one exists, and installs a listener that forwards clicks to target.onViewClicked. It keeps its
 * own reference to every clickable view so the listener can be removed later. unbind nulls the
 * dialog's fields, clears every listener and drops those references. It works once; a second call
 * finds target null and throws.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class FinancialFilterByMutilParamDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private FinancialFilterByMutilParamDialog target;

  /**
   * These hold each view that received a click listener so unbind can detach it. view_empty,
   * tv_add_user, tv_lib, tv_shoukuan_state, tv_shenpi_state, tv_reset and tv_sure appear only here
   * and have no field on the dialog.
   */
  private View viewEmptyView;
  private View tvAddTeamView;
  private View tvAddUserView;
  private View tvLibView;
  private View tvPayWayView;
  private View tvAreaView;
  private View tvShoukuanStateView;
  private View tvTuikuanStateView;
  private View tvShenpiStateView;
  private View tvSendStateView;
  private View tvFahuoStateView;
  private View tvResetView;
  private View tvSureView;

  @UiThread
  public FinancialFilterByMutilParamDialog_ViewBinding(FinancialFilterByMutilParamDialog target) {
    // Searches the dialog window's decor view, so every bound id must be inside that window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialFilterByMutilParamDialog_ViewBinding(final FinancialFilterByMutilParamDialog target,
      View source) {
    // findRequiredView throws when an id is absent, with a message naming the field and method
    // that needed it. castView throws when the found view is not the expected type.
    this.target = target;

    View view;
    // The six header texts follow the same four steps: find, cast into the dialog field, remember,
    // then attach a click forwarder.
    view = Utils.findRequiredView(source, R.id.tv_add_team, "field 'tv_add_team' and method 'onViewClicked'");
    target.tv_add_team = Utils.castView(view, R.id.tv_add_team, "field 'tv_add_team'", TextView.class);
    tvAddTeamView = view;
    // The debouncing listener drops a click that arrives while another click handled by such
    // listeners is still pending, then passes the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tv_pay_way' and method 'onViewClicked'");
    target.tv_pay_way = Utils.castView(view, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    tvPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan_state, "field 'tv_tuikuan_state' and method 'onViewClicked'");
    target.tv_tuikuan_state = Utils.castView(view, R.id.tv_tuikuan_state, "field 'tv_tuikuan_state'", TextView.class);
    tvTuikuanStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_state, "field 'tv_send_state' and method 'onViewClicked'");
    target.tv_send_state = Utils.castView(view, R.id.tv_send_state, "field 'tv_send_state'", TextView.class);
    tvSendStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fahuo_state, "field 'tv_fahuo_state' and method 'onViewClicked'");
    target.tv_fahuo_state = Utils.castView(view, R.id.tv_fahuo_state, "field 'tv_fahuo_state'", TextView.class);
    tvFahuoStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag views and the two layouts are fields only and get no listener, so no separate
    // reference is kept for them.
    target.htv_add_team = Utils.findRequiredViewAsType(source, R.id.htv_add_team, "field 'htv_add_team'", CommonHotTagView.class);
    target.mHtvAddUser = Utils.findRequiredViewAsType(source, R.id.htv_add_user, "field 'mHtvAddUser'", CommonHotTagView.class);
    target.mHtvLib = Utils.findRequiredViewAsType(source, R.id.htv_lib, "field 'mHtvLib'", CommonHotTagView.class);
    target.mHtvPayWay = Utils.findRequiredViewAsType(source, R.id.htv_pay_way, "field 'mHtvPayWay'", CommonHotTagView.class);
    target.mHtvArea = Utils.findRequiredViewAsType(source, R.id.htv_area, "field 'mHtvArea'", CommonHotTagView.class);
    target.htvShoukuanState = Utils.findRequiredViewAsType(source, R.id.htv_shoukuan_state, "field 'htvShoukuanState'", CommonHotTagView.class);
    target.htvTuikuanState = Utils.findRequiredViewAsType(source, R.id.htv_tuikuan_state, "field 'htvTuikuanState'", CommonHotTagView.class);
    target.htvShenpiState = Utils.findRequiredViewAsType(source, R.id.htv_shenpi_state, "field 'htvShenpiState'", CommonHotTagView.class);
    target.htv_send_state = Utils.findRequiredViewAsType(source, R.id.htv_send_state, "field 'htv_send_state'", CommonHotTagView.class);
    target.htvFahuoState = Utils.findRequiredViewAsType(source, R.id.htv_fahuo_state, "field 'htvFahuoState'", CommonHotTagView.class);
    target.liner_zhangtao = Utils.findRequiredViewAsType(source, R.id.liner_zhangtao, "field 'liner_zhangtao'", LinearLayout.class);
    target.liner_kemu = Utils.findRequiredViewAsType(source, R.id.liner_kemu, "field 'liner_kemu'", LinearLayout.class);
    // These ids are needed only by the click handler, so they are found without a cast and never
    // stored on the dialog.
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'onViewClicked'");
    viewEmptyView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_lib, "method 'onViewClicked'");
    tvLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoukuan_state, "method 'onViewClicked'");
    tvShoukuanStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenpi_state, "method 'onViewClicked'");
    tvShenpiStateView = view;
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
    // tv_sure forwards to the branch that reads the current selections and calls the callback's
    // sure method.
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
    // The local copy lets the fields below be cleared after this.target is already null.
    FinancialFilterByMutilParamDialog target = this.target;
    // Guards against a double unbind; the second call fails here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view fields makes later access to them fail fast instead of touching
    // detached views.
    target.tv_add_team = null;
    target.tv_area = null;
    target.tv_pay_way = null;
    target.tv_tuikuan_state = null;
    target.tv_send_state = null;
    target.tv_fahuo_state = null;
    target.htv_add_team = null;
    target.mHtvAddUser = null;
    target.mHtvLib = null;
    target.mHtvPayWay = null;
    target.mHtvArea = null;
    target.htvShoukuanState = null;
    target.htvTuikuanState = null;
    target.htvShenpiState = null;
    target.htv_send_state = null;
    target.htvFahuoState = null;
    target.liner_zhangtao = null;
    target.liner_kemu = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that refer to target.
    tvAddTeamView.setOnClickListener(null);
    tvAddTeamView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvPayWayView.setOnClickListener(null);
    tvPayWayView = null;
    tvTuikuanStateView.setOnClickListener(null);
    tvTuikuanStateView = null;
    tvSendStateView.setOnClickListener(null);
    tvSendStateView = null;
    tvFahuoStateView.setOnClickListener(null);
    tvFahuoStateView = null;
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    tvLibView.setOnClickListener(null);
    tvLibView = null;
    tvShoukuanStateView.setOnClickListener(null);
    tvShoukuanStateView = null;
    tvShenpiStateView.setOnClickListener(null);
    tvShenpiStateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
