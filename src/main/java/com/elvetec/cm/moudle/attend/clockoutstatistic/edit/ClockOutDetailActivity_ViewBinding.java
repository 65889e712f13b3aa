/*
 * Binds the detail screen's text views and image list to their layout ids on top of the base
 * activity binding, and clears them again on unbind. The one-argument constructor searches the
 * activity's whole window decor view.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class ClockOutDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClockOutDetailActivity target;

  @UiThread
  public ClockOutDetailActivity_ViewBinding(ClockOutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockOutDetailActivity_ViewBinding(ClockOutDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDur = Utils.findRequiredViewAsType(source, R.id.tv_dur, "field 'tvDur'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockOutDetailActivity target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvDur = null;
    target.tvTime = null;
    target.tvNote = null;
    target.rvList = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
