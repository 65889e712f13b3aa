/*
 * Binds AddOrEditStockActivity's views by id and sends their clicks to its onClick. The
 * constructor looks up each required view and casts it into the matching activity field. For the
 * seven clickable ids it also keeps the view and attaches a debouncing listener. unbind reverses
 * all this, and may run only once. The base-class binding runs first in the constructor and last
 * in unbind.
 */
package com.elvetec.cm.moudle.order.stock.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class AddOrEditStockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddOrEditStockActivity target;

  private View tvLibView;

  private View tvProductClassView;

  private View tvUnitView;

  private View btnCommitView;

  private View imgLibView;

  private View imgProductClassView;

  private View imgUnitView;

  @UiThread
  public AddOrEditStockActivity_ViewBinding(AddOrEditStockActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditStockActivity_ViewBinding(final AddOrEditStockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_lib, "field 'tvLib' and method 'onClick'");
    target.tvLib = Utils.castView(view, R.id.tv_lib, "field 'tvLib'", TextView.class);
    tvLibView = view;
    // The debouncing listener lets only one of several rapid taps reach onClick, so a quick double
    // tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are found and cast in one call. No view reference is kept for
    // them, because unbind only needs to null the field.
    target.editProduceName = Utils.findRequiredViewAsType(source, R.id.edit_produce_name, "field 'editProduceName'", EditText.class);
    target.editProductSpec = Utils.findRequiredViewAsType(source, R.id.edit_product_spec, "field 'editProductSpec'", EditText.class);
    target.editProductShuxing = Utils.findRequiredViewAsType(source, R.id.edit_product_shuxing, "field 'editProductShuxing'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_product_class, "field 'tvProductClass' and method 'onClick'");
    target.tvProductClass = Utils.castView(view, R.id.tv_product_class, "field 'tvProductClass'", TextView.class);
    tvProductClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCounts = Utils.findRequiredViewAsType(source, R.id.edit_counts, "field 'editCounts'", EditText.class);
    target.editChengbenPrice = Utils.findRequiredViewAsType(source, R.id.edit_chengben_price, "field 'editChengbenPrice'", EditText.class);
    target.editXiaoshouPrice = Utils.findRequiredViewAsType(source, R.id.edit_xiaoshou_price, "field 'editXiaoshouPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon views have no activity field; only the view is kept, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_lib, "method 'onClick'");
    imgLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_product_class, "method 'onClick'");
    imgProductClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_unit, "method 'onClick'");
    imgUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditStockActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLib = null;
    target.editProduceName = null;
    target.editProductSpec = null;
    target.editProductShuxing = null;
    target.tvProductClass = null;
    target.tvUnit = null;
    target.editCounts = null;
    target.editChengbenPrice = null;
    target.editXiaoshouPrice = null;
    target.btnCommit = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // classes that captured target.
    tvLibView.setOnClickListener(null);
    tvLibView = null;
    tvProductClassView.setOnClickListener(null);
    tvProductClassView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imgLibView.setOnClickListener(null);
    imgLibView = null;
    imgProductClassView.setOnClickListener(null);
    imgProductClassView = null;
    imgUnitView.setOnClickListener(null);
    imgUnitView = null;

    // The base binding is released after this class clears its own fields, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
