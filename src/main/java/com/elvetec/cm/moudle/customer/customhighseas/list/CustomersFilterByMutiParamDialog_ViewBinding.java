/*
 * Connects the views of a CustomersFilterByMutiParamDialog to its fields and sends every clickable
 * row to the dialog's one onViewClicked handler. The two-argument constructor looks up each view
 * under a source root and assigns the matching field. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind later clears the dialog's
 * fields and removes those listeners, and it may run only once per binding. The constructor must
 * run after the dialog's layout is in place, because every lookup is required and fails when an id
 * is absent.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

/**
 * target holds the bound dialog until unbind. The twelve view fields keep the clicked views so
 * their listeners can be removed later; each is written once in the constructor and read only in
 * unbind.
 */
public class CustomersFilterByMutiParamDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private CustomersFilterByMutiParamDialog target;

  private View view2131231578;

  private View view2131231358;

  private View view2131231370;

  private View view2131231326;

  private View view2131231480;

  private View view2131231409;

  private View view2131231497;

  private View view2131231456;

  private View view2131231498;

  private View view2131231468;

  private View view2131231493;

  private View view2131231313;

  @UiThread
  public CustomersFilterByMutiParamDialog_ViewBinding(CustomersFilterByMutiParamDialog target) {
    // Searches from the window's decor view, so every id bound below can sit anywhere in the
    // dialog's window hierarchy, not only under one container.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersFilterByMutiParamDialog_ViewBinding(final CustomersFilterByMutiParamDialog target,
      View source) {
    // Stored before any lookup so the binding already refers to its dialog while the views are
    // attached.
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The quoted text is used only in that error, naming the field and method so the failing
    // binding can be identified.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty' and method 'onViewClicked'");
    target.mViewEmpty = view;
    view2131231578 = view;
    // DebouncingOnClickListener ignores repeated clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once. Every listener passes the clicked
    // view on, and the dialog tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the anonymous listener, so each
        // listener keeps the dialog reachable until it is removed in unbind.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cm_service, "field 'mTvCmService' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field name if the layout
    // uses another type. The uncast view is the one that receives the listener.
    target.mTvCmService = Utils.castView(view, R.id.tv_cm_service, "field 'mTvCmService'", TextView.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hot-tag views are bound by type only and get no click listener from this binding.
    target.mHtvCmService = Utils.findRequiredViewAsType(source, R.id.htv_cm_service, "field 'mHtvCmService'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_coo_think, "field 'mTvCooThink' and method 'onViewClicked'");
    target.mTvCooThink = Utils.castView(view, R.id.tv_coo_think, "field 'mTvCooThink'", TextView.class);
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtvCooThink = Utils.findRequiredViewAsType(source, R.id.htv_coo_think, "field 'mHtvCooThink'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view2131231326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtvArea = Utils.findRequiredViewAsType(source, R.id.htv_area, "field 'mHtvArea'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'mTvServiceType' and method 'onViewClicked'");
    target.mTvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtvServiceType = Utils.findRequiredViewAsType(source, R.id.htv_service_type, "field 'mHtvServiceType'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_huifang_type, "field 'mTvhuifangType' and method 'onViewClicked'");
    target.mTvhuifangType = Utils.castView(view, R.id.tv_huifang_type, "field 'mTvhuifangType'", TextView.class);
    view2131231409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtvhuifangType = Utils.findRequiredViewAsType(source, R.id.htv_huifang_type, "field 'mHtvhuifangType'", CommonHotTagView.class);
    // The description strings here use the tv_ and htv_ field names as they stand; they serve only
    // as error text, so a mismatch would not change which view is found.
    view = Utils.findRequiredView(source, R.id.tv_time_sort, "field 'tv_time_sort' and method 'onViewClicked'");
    target.tv_time_sort = Utils.castView(view, R.id.tv_time_sort, "field 'tv_time_sort'", TextView.class);
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.htv_time_sort = Utils.findRequiredViewAsType(source, R.id.htv_time_sort, "field 'htv_time_sort'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tv_price_sort' and method 'onViewClicked'");
    target.tv_price_sort = Utils.castView(view, R.id.tv_price_sort, "field 'tv_price_sort'", TextView.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.htv_price_sort = Utils.findRequiredViewAsType(source, R.id.htv_price_sort, "field 'htv_price_sort'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_type, "field 'tv_time_type' and method 'onViewClicked'");
    target.tv_time_type = Utils.castView(view, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.htv_time_type = Utils.findRequiredViewAsType(source, R.id.htv_time_type, "field 'htv_time_type'", CommonHotTagView.class);
    // htv_add_team gets a field, but its text row tv_add_team is bound only for clicks, at the end
    // of this constructor.
    target.htv_add_team = Utils.findRequiredViewAsType(source, R.id.htv_add_team, "field 'htv_add_team'", CommonHotTagView.class);
    // Reset and confirm also go to onViewClicked, so that one method must handle these ids next to
    // the filter rows.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layouts, edit fields and date picker below are required but take no listeners here, so
    // any missing id still stops construction with an error.
    target.llCmService = Utils.findRequiredViewAsType(source, R.id.ll_cm_service, "field 'llCmService'", LinearLayout.class);
    target.liner_nocall = Utils.findRequiredViewAsType(source, R.id.liner_nocall, "field 'liner_nocall'", LinearLayout.class);
    target.liner_temp_001 = Utils.findRequiredViewAsType(source, R.id.liner_temp_001, "field 'liner_temp_001'", LinearLayout.class);
    target.ll_cm_team = Utils.findRequiredViewAsType(source, R.id.ll_cm_team, "field 'll_cm_team'", LinearLayout.class);
    target.liner_temp_002 = Utils.findRequiredViewAsType(source, R.id.liner_temp_002, "field 'liner_temp_002'", LinearLayout.class);
    target.liner_temp_003 = Utils.findRequiredViewAsType(source, R.id.liner_temp_003, "field 'liner_temp_003'", LinearLayout.class);
    target.mEditStart = Utils.findRequiredViewAsType(source, R.id.edit_start, "field 'mEditStart'", EditText.class);
    target.mEditEnd = Utils.findRequiredViewAsType(source, R.id.edit_end, "field 'mEditEnd'", EditText.class);
    target.mDpDate = Utils.findRequiredViewAsType(source, R.id.dp_date, "field 'mDpDate'", DatePicker.class);
    target.liner_date = Utils.findRequiredViewAsType(source, R.id.liner_date, "field 'liner_date'", LinearLayout.class);
    // tv_add_team has no field on the dialog, so only its click is bound. The view is kept solely
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_team, "method 'onViewClicked'");
    view2131231313 = view;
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
    // target is copied to a local and the field cleared first, so a second unbind throws at once
    // instead of clearing the fields again.
    CustomersFilterByMutiParamDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the dialog from holding its views after unbind, so it no longer
    // keeps a released layout in memory.
    target.mViewEmpty = null;
    target.mTvCmService = null;
    target.mHtvCmService = null;
    target.mTvCooThink = null;
    target.mHtvCooThink = null;
    target.mTvArea = null;
    target.mHtvArea = null;
    target.mTvServiceType = null;
    target.mHtvServiceType = null;
    target.mTvhuifangType = null;
    target.mHtvhuifangType = null;
    target.tv_time_sort = null;
    target.htv_time_sort = null;
    target.tv_price_sort = null;
    target.htv_price_sort = null;
    target.tv_time_type = null;
    target.htv_time_type = null;
    target.htv_add_team = null;
    target.mTvReset = null;
    target.mTvSure = null;
    target.llCmService = null;
    target.liner_nocall = null;
    target.liner_temp_001 = null;
    target.ll_cm_team = null;
    target.liner_temp_002 = null;
    target.liner_temp_003 = null;
    target.mEditStart = null;
    target.mEditEnd = null;
    target.mDpDate = null;
    target.liner_date = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the dialog and would otherwise keep it reachable through the views.
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231326.setOnClickListener(null);
    view2131231326 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
  }
}
