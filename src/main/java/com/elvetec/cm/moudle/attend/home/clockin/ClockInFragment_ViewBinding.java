/*
 * Finds the date text view and the clock list in the inflated layout and assigns them to the
 * fragment's fields, then nulls them again on unbind.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseFragment_ViewBinding;

public class ClockInFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClockInFragment target;

  @UiThread
  public ClockInFragment_ViewBinding(ClockInFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of another type makes the lookup throw.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_clock_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockInFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvList = null;

    super.unbind();
  }
}
