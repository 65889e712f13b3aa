/*
 * Binds the three status TextViews of a work-log row holder by id from the row view, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is absent from the layout or the
 * view found is not a TextView.
 */
package com.elvetec.cm.moudle.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class WorkLogListAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  private WorkLogListAdapter.LinearViewHolder target;

  @UiThread
  public WorkLogListAdapter$LinearViewHolder_ViewBinding(WorkLogListAdapter.LinearViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLogListAdapter.LinearViewHolder target = this.target;
    // Because target is set to null on the first unbind(), a second call throws here. That is how
    // a double unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCompleteStatus = null;
    target.tvCheckStatus = null;
  }
}
