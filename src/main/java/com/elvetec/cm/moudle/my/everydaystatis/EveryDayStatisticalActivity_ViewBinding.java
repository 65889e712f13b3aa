/*
 * Connects the activity's layout to its code. It stores the search box in editInputBox and routes
 * clicks from five views to the activity's onClick, keeping each view so unbind can detach it.
 * unbind clears the activity field and all five listeners, then hands off to the parent binding.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class EveryDayStatisticalActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private EveryDayStatisticalActivity target;

  /**
   * The five view fields exist so that unbind can remove the listeners set in the constructor.
   */
  private View view2131230860;

  private View view2131230991;

  private View view2131231402;

  private View view2131231016;

  private View view2131231481;

  @UiThread
  public EveryDayStatisticalActivity_ViewBinding(EveryDayStatisticalActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDayStatisticalActivity_ViewBinding(EveryDayStatisticalActivity target, View source) {
    // The parent binding runs first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each view is required: a missing id throws instead of leaving a null field or a skipped
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // The debouncing listener ignores repeat clicks that arrive immediately after one it has just
    // handled.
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
    EveryDayStatisticalActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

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

    // The parent binding is released last, after this class's own views.
    super.unbind();
  }
}
