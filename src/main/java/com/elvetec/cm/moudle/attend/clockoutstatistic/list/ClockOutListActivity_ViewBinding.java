/*
 * Uses ButterKnife to bind the list activity's name and date labels to their views, and routes
 * clicks on both to the activity's single onClick, which switches on the view ID. The base class
 * binds its inherited list views first. unbind may run only once: it clears the fields and
 * listeners, then lets the base class unbind its own.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class ClockOutListActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private ClockOutListActivity target;

  private View view2131231434;

  private View view2131231383;

  @UiThread
  public ClockOutListActivity_ViewBinding(ClockOutListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockOutListActivity_ViewBinding(final ClockOutListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this ID, so the layout and the activity's
    // annotations must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131231434 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockOutListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;

    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;

    super.unbind();
  }
}
