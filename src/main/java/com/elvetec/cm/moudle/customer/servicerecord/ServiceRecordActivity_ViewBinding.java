/*
 * Connects ServiceRecordActivity to its layout. It looks up the search box and four filter views
 * in the source view, stores the search box in editInputBox, and routes clicks on all five views
 * to onClick through debouncing listeners. unbind undoes this by clearing the field and every
 * listener, and it may run only once per binding.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class ServiceRecordActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private ServiceRecordActivity target;

  private View view2131230860;

  private View view2131231481;

  private View view2131231402;

  private View view2131231016;

  private View view2131230991;

  @UiThread
  public ServiceRecordActivity_ViewBinding(ServiceRecordActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRecordActivity_ViewBinding(final ServiceRecordActivity target, View source) {
    // The base binding runs first, so the views of the base list activity are bound as well.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each of these five views
    // must exist; each view is also kept in a field so unbind can remove its listener.
    target.editInputBox = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'"), R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // does not open a filter dialog twice.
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
    ServiceRecordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    // Removing each listener drops its reference to target, so the views no longer hold the
    // activity.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;

    super.unbind();
  }
}
