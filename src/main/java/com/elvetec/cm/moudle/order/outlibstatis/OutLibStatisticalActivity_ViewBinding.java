/*
 * Wires the activity's views. It finds five views by id in a source view, stores the edit box in
 * editInputBox, and gives each view a debouncing click listener that forwards to the activity's
 * onClick. Each view is kept in a field so unbind can detach its listener; unbind then clears the
 * target's field and hands over to the base binding.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class OutLibStatisticalActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private OutLibStatisticalActivity target;

  private View view2131230860;

  private View view2131231016;

  private View view2131231402;

  private View view2131230991;

  private View view2131231481;

  @UiThread
  public OutLibStatisticalActivity_ViewBinding(OutLibStatisticalActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLibStatisticalActivity_ViewBinding(final OutLibStatisticalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shaixuan, "method 'onClick'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onClick'");
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OutLibStatisticalActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;

    // The base binding is released only after this class's own views.
    super.unbind();
  }
}
