/*
 * Binds the outbound filter dialog's views to its fields and click handling. The constructor looks
 * up each required view in the source view and stores the 7 TextViews and 11 CommonHotTagViews on
 * the dialog. It gives 14 views a debouncing click listener, and every listener calls the dialog's
 * single onViewClicked. It also keeps each clicked view in a private field. unbind reverses all of
 * this once: it clears the dialog's fields, detaches each listener and drops this object's link to
 * the dialog.
 */
package com.elvetec.cm.moudle.order.outlib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

/**
 * Holds the bound dialog plus every view that got a click listener, since unbind needs those views
 * to reset their listeners even when the dialog has no field for them.
 */
public class OutLibFilterByMutilParamDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what makes a second unbind call
   * throw.
   */
  private OutLibFilterByMutilParamDialog target;

  /**
   * One field per click target, 14 in all; views bound only as fields, such as the hot-tag views,
   * are not kept here because they have no listener to remove.
   */
  private View tvComesiteView;
  private View tvAddTeamView;
  private View tvAreaView;
  private View tvPayWayView;
  private View tvTuikuanStateView;
  private View tvSendStateView;
  private View tvFahuoStateView;
  private View viewEmptyView;
  private View tvAddUserView;
  private View tvLibView;
  private View tvShoukuanStateView;
  private View tvShenpiStateView;
  private View tvResetView;
  private View tvSureView;

  /**
   * Binds against the dialog window's decor view, so the dialog's window must exist and its
   * content must already be set or the required lookups fail.
   */
  @UiThread
  public OutLibFilterByMutilParamDialog_ViewBinding(OutLibFilterByMutilParamDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding in a fixed sequence of find, cast, store and attach; the first missing or
   * mistyped id stops the constructor with an error that carries the description string, leaving
   * later views unbound.
   */
  @UiThread
  public OutLibFilterByMutilParamDialog_ViewBinding(final OutLibFilterByMutilParamDialog target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler so a lookup failure says which binding
    // needed the id.
    view = Utils.findRequiredView(source, R.id.tv_comesite, "field 'tv_comesite' and method 'onViewClicked'");
    // Checks that the found view is a TextView before assigning it, so a layout that uses another
    // widget type for this id fails here rather than at first use.
    target.tv_comesite = Utils.castView(view, R.id.tv_comesite, "field 'tv_comesite'", TextView.class);
    tvComesiteView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls this same method, so the dialog must tell the views apart by
        // the passed view's id; a new click target needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_team, "field 'tv_add_team' and method 'onViewClicked'");
    target.tv_add_team = Utils.castView(view, R.id.tv_add_team, "field 'tv_add_team'", TextView.class);
    tvAddTeamView = view;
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
    // The hot-tag views are only stored on the dialog; they get no listener and no private field
    // here, so unbind only nulls their dialog fields.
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
    target.htv_comesite = Utils.findRequiredViewAsType(source, R.id.htv_comesite, "field 'htv_comesite'", CommonHotTagView.class);
    // From here on the views only get a listener; the dialog has no field for them, so this
    // object's private field is the only reference kept.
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
    // Reset and confirm also go through onViewClicked, so any handling of them is in the dialog's
    // id dispatch, not here.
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

  /**
   * Must be called at most once per binding and on the UI thread; subclasses overriding it must
   * call super because of the CallSuper mark.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutLibFilterByMutilParamDialog target = this.target;
    // A second call finds target already null and throws, which catches double unbinding instead
    // of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields so the state counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the dialog's fields drops its references to the view tree, so later code in the
    // dialog must not touch these fields after unbind.
    target.tv_comesite = null;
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
    target.htv_comesite = null;

    // Each listener holds the dialog, so it is removed before the view reference is dropped;
    // otherwise a view that outlives the dialog would keep it reachable.
    tvComesiteView.setOnClickListener(null);
    tvComesiteView = null;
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
