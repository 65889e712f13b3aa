/*
 * Binds four views of the activity layout to the activity's fields and sends their clicks to the
 * activity's single onClick, which switches on the view id. Each view is kept in a field so unbind
 * can detach its listener. Construction must run after the layout is set. unbind may run only once
 * per binding. It clears the activity fields and listeners, then lets the base class clear its own
 * bindings.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class WorkLogActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private WorkLogActivity target;

  private View view2131231434;

  private View view2131231521;

  private View view2131231035;

  private View view2131231383;

  @UiThread
  public WorkLogActivity_ViewBinding(WorkLogActivity target) {
    // Searches from the window's decor view, so the content view has to be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkLogActivity_ViewBinding(final WorkLogActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is absent; the message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131231434 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same binding as above for the status label, which shares onClick with the icon below.
    view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tv_xs' and method 'onClick'");
    target.tv_xs = Utils.castView(view, R.id.tv_xs, "field 'tv_xs'", TextView.class);
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sx, "field 'iv_sx' and method 'onClick'");
    target.iv_sx = Utils.castView(view, R.id.iv_sx, "field 'iv_sx'", ImageView.class);
    view2131231035 = view;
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
    WorkLogActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_xs = null;
    target.iv_sx = null;
    target.tvDate = null;

    // Listeners are removed so the views no longer reach the activity through them.
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;

    // Runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
