/*
 * Binds LeaveRecordActivity's views with ButterKnife. It looks up the search box and the four
 * filter views in the source view and stores the EditText in the activity's field. Clicks on all
 * five views are routed to the activity's onClick through debouncing listeners. unbind undoes this
 * by clearing the field, detaching the listeners and then letting the base binding clear its own
 * views.
 */
package com.elvetec.cm.moudle.attend.home.leave.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class LeaveRecordActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private LeaveRecordActivity target;

  private View view2131230860;

  private View view2131231402;

  private View view2131231481;

  private View view2131231016;

  private View view2131230991;

  @UiThread
  public LeaveRecordActivity_ViewBinding(LeaveRecordActivity target) {
    // The single-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveRecordActivity_ViewBinding(LeaveRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // and method that needed it. The search box serves as both a bound field and a click source.
    target.editInputBox = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'"), R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only click sources; each reference is kept solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shaixuan, "method 'onClick'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onClick'");
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveRecordActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    // Removing the listeners stops the views from calling into the activity once the binding is
    // cleared.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;

    // The base class unbinds last, after this class has cleared its own references.
    super.unbind();
  }
}
