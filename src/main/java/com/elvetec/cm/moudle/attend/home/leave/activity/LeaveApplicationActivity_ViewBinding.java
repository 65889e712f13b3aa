/*
 * Wires LeaveApplicationActivity's views. The constructor finds each required view by id, assigns
 * the six typed fields and attaches click listeners on seven views, all forwarding to
 * target.onClick, which then switches on the view id. The single-argument constructor binds
 * against the window's decor view, so it must run after the content view is set. unbind reverses
 * this: it clears the fields and listeners, then calls the base unbind.
 */
package com.elvetec.cm.moudle.attend.home.leave.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class LeaveApplicationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; used to detect a second unbind call.
   */
  private LeaveApplicationActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View startTimeView;
  private View endTimeView;
  private View nameView;
  private View classView;
  private View imgNameView;
  private View imgClassView;
  private View commitView;

  @UiThread
  public LeaveApplicationActivity_ViewBinding(LeaveApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApplicationActivity_ViewBinding(final LeaveApplicationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id; the description names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.et_time_start, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.et_time_start, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a double tap does not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time_end, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.et_time_end, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onClick'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The hours and reason fields are only bound, with no click handling.
    target.etimeHour = Utils.findRequiredViewAsType(source, R.id.et_time_hour, "field 'etimeHour'", EditText.class);
    target.etYuanyin = Utils.findRequiredViewAsType(source, R.id.et_yuanyin, "field 'etYuanyin'", EditText.class);
    // The image views get no field; they only route clicks to onClick.
    view = Utils.findRequiredView(source, R.id.img_name, "method 'onClick'");
    imgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_class, "method 'onClick'");
    imgClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveApplicationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvName = null;
    target.tvClass = null;
    target.etimeHour = null;
    target.etYuanyin = null;

    // Listeners are removed so the views stop holding references back to the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    classView.setOnClickListener(null);
    classView = null;
    imgNameView.setOnClickListener(null);
    imgNameView = null;
    imgClassView.setOnClickListener(null);
    imgClassView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    // The base binding is cleared last.
    super.unbind();
  }
}
