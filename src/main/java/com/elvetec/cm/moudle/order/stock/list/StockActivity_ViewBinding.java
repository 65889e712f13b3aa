/*
 * Binds StockActivity's views and clicks with ButterKnife. The constructor looks up the search box
 * and the two filter views, stores the box in editInputBox, and routes all three clicks to
 * StockActivity.onClick, which tells them apart by id. The views are kept in fields so that unbind
 * can detach their listeners and drop every reference.
 */
package com.elvetec.cm.moudle.order.stock.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class StockActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private StockActivity target;

  private View view2131230860;

  private View view2131230991;

  private View view2131231402;

  @UiThread
  public StockActivity_ViewBinding(StockActivity target) {
    // This form binds against the window's decor view, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockActivity_ViewBinding(StockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout has no such id; its message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // opens only one dialog.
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
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;

    // The base class is unbound last, after this class has dropped its own references.
    super.unbind();
  }
}
