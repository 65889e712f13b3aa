/*
 * Binds WorkLogDetailActivity's five TextView fields to views found under a source view and clears
 * them on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, so the content view must already be set. The base binding is set up first in the
 * constructor and released last in unbind.
 */
package com.elvetec.cm.moudle.my.worklog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class WorkLogDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WorkLogDetailActivity target;

  @UiThread
  public WorkLogDetailActivity_ViewBinding(WorkLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkLogDetailActivity_ViewBinding(WorkLogDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckProg = Utils.findRequiredViewAsType(source, R.id.tv_check_prog, "field 'tvCheckProg'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvLogContent = Utils.findRequiredViewAsType(source, R.id.tv_log_content, "field 'tvLogContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkLogDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvCheckProg = null;
    target.tvServiceNum = null;
    target.tvLogContent = null;

    super.unbind();
  }
}
