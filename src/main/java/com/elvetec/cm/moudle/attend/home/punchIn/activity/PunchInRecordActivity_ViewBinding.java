/*
 * Connects the activity's search-box field and its click handling for five views, then releases
 * them. The constructor finds each view by id in the source view and fails if one is absent. It
 * stores each view in a field and installs a debouncing listener that forwards the click to
 * target.onClick. unbind clears the target, the EditText field and every listener, and a second
 * unbind throws.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class PunchInRecordActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private PunchInRecordActivity target;

  private View view2131230860;

  private View view2131230991;

  private View view2131231402;

  private View view2131231016;

  private View view2131231481;

  @UiThread
  public PunchInRecordActivity_ViewBinding(PunchInRecordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchInRecordActivity_ViewBinding(final PunchInRecordActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a rapid double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    PunchInRecordActivity target = this.target;
    // Throws on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity.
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

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
