/*
 * Binds ClockOutFragment's view fields by looking up each id in the inflated source view, and
 * routes clicks on the commit button to the fragment's onClick through a debouncing listener.
 * unbind reverses this by clearing the fields and the listener, and a second unbind throws.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseFragment_ViewBinding;

public class ClockOutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClockOutFragment target;

  /**
   * Kept so unbind can detach the click listener from the exact view that received it.
   */
  private View btnCommitView;

  @UiThread
  public ClockOutFragment_ViewBinding(final ClockOutFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'editAccount'", EditText.class);
    target.imgAccount = Utils.findRequiredViewAsType(source, R.id.img_account, "field 'imgAccount'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    target.tvClockAddr = Utils.findRequiredViewAsType(source, R.id.tv_clock_addr, "field 'tvClockAddr'", TextView.class);
    target.editClockNote = Utils.findRequiredViewAsType(source, R.id.edit_clock_note, "field 'editClockNote'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvList'", RecyclerView.class);
    // The commit button is found once and then cast, because the same view is both stored in a
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps reaches clockOut
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockOutFragment target = this.target;
    // Guards against double unbinding, because the target reference is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.imgAccount = null;
    target.mMapView = null;
    target.tvClockTime = null;
    target.tvClockAddr = null;
    target.editClockNote = null;
    target.rvList = null;
    target.btnCommit = null;

    // Detaching the listener stops the button from calling into a fragment whose bindings are
    // gone.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    super.unbind();
  }
}
