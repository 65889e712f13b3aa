/*
 * Connects the filter dialog's fields and clicks to its view tree using ButterKnife helpers. The
 * constructor looks up each view by id, stores it in the dialog's package-visible field, and
 * routes clicks on six of them to onViewClicked; the three hot tag views are only assigned.
 * unbind() reverses this once: it nulls the dialog's fields and clears the listeners it kept
 * references to, and a second call throws.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class AttendRecordFilterByMutiParamDialog_ViewBinding implements Unbinder {
  private AttendRecordFilterByMutiParamDialog target;

  /**
   * These fields keep the clickable views so that unbind can still remove their listeners after
   * the dialog's own fields have been nulled.
   */
  private View viewEmpty;

  private View viewCmService;

  private View viewCooThink;

  private View viewAttendState;

  private View viewReset;

  private View viewSure;

  @UiThread
  public AttendRecordFilterByMutiParamDialog_ViewBinding(
      AttendRecordFilterByMutiParamDialog target) {
    // The window's decor view is used as the search root, so this constructor only works once the
    // dialog's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendRecordFilterByMutiParamDialog_ViewBinding(
      final AttendRecordFilterByMutiParamDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout change fails here rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty' and method 'onViewClicked'");
    target.mViewEmpty = view;
    viewEmpty = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a button is
    // not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cm_service, "field 'mTvCmService' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws with this description if it is not.
    target.mTvCmService = Utils.castView(view, R.id.tv_cm_service, "field 'mTvCmService'", TextView.class);
    viewCmService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag views get no click listener here, so they are not kept for unbind.
    target.mHtvCmService = Utils.findRequiredViewAsType(source, R.id.htv_cm_service, "field 'mHtvCmService'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_coo_think, "field 'mTvCooThink' and method 'onViewClicked'");
    target.mTvCooThink = Utils.castView(view, R.id.tv_coo_think, "field 'mTvCooThink'", TextView.class);
    viewCooThink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtvCooThink = Utils.findRequiredViewAsType(source, R.id.htv_coo_think, "field 'mHtvCooThink'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_attend_state, "field 'tv_attend_state' and method 'onViewClicked'");
    target.tv_attend_state = Utils.castView(view, R.id.tv_attend_state, "field 'tv_attend_state'", TextView.class);
    viewAttendState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.htv_attend_state = Utils.findRequiredViewAsType(source, R.id.htv_attend_state, "field 'htv_attend_state'", CommonHotTagView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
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
    AttendRecordFilterByMutiParamDialog target = this.target;
    // A null target means unbind has already run; the state check makes a second call fail at once
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewEmpty = null;
    target.mTvCmService = null;
    target.mHtvCmService = null;
    target.mTvCooThink = null;
    target.mHtvCooThink = null;
    target.tv_attend_state = null;
    target.htv_attend_state = null;
    target.mTvReset = null;
    target.mTvSure = null;

    // Removing the listeners breaks the link from each view back to the dialog, which the
    // anonymous click listeners hold through the captured target.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewCmService.setOnClickListener(null);
    viewCmService = null;
    viewCooThink.setOnClickListener(null);
    viewCooThink = null;
    viewAttendState.setOnClickListener(null);
    viewAttendState = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
