/*
 * Connects the list activity's layout to its code. Seven views are looked up by id in the source
 * view, and four of them are also cast and stored as typed fields on the activity. Clicks on all
 * seven are routed to the activity's single onClick(View), which must tell them apart by view. The
 * constructor binds the base list views first through super and then binds its own. unbind undoes
 * this in reverse: it clears the activity fields, detaches every listener, and only then lets the
 * base class clean up.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class CmHighSeaOrMyCmActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private CmHighSeaOrMyCmActivity target;

  /**
   * Each View field keeps the clicked view so unbind can remove its listener, including views the
   * activity holds no field for.
   */
  private View editInputBoxView;

  private View tv_get_customerView;

  private View img_filtView;

  private View tv_filtView;

  private View img_shaixuanView;

  private View tv_shaixuanView;

  private View img_fresh01View;

  @UiThread
  public CmHighSeaOrMyCmActivity_ViewBinding(CmHighSeaOrMyCmActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CmHighSeaOrMyCmActivity_ViewBinding(final CmHighSeaOrMyCmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string only feeds the error thrown when the id is missing; castView then
    // checks the view is really an EditText.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    editInputBoxView = view;
    // The debouncing listener drops repeat clicks arriving in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_customer, "field 'tv_get_customer' and method 'onClick'");
    target.tv_get_customer = Utils.castView(view, R.id.tv_get_customer, "field 'tv_get_customer'", TextView.class);
    tv_get_customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filt, "field 'img_filt' and method 'onClick'");
    target.img_filt = Utils.castView(view, R.id.img_filt, "field 'img_filt'", ImageView.class);
    img_filtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filt, "field 'tv_filt' and method 'onClick'");
    target.tv_filt = Utils.castView(view, R.id.tv_filt, "field 'tv_filt'", TextView.class);
    tv_filtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only, because the activity has no field for this view and no cast is done.
    view = Utils.findRequiredView(source, R.id.img_shaixuan, "method 'onClick'");
    img_shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onClick'");
    tv_shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fresh01, "method 'onClick'");
    img_fresh01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CmHighSeaOrMyCmActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a failure later in this method still marks the binding
    // as spent.
    this.target = null;

    target.editInputBox = null;
    target.tv_get_customer = null;
    target.img_filt = null;
    target.tv_filt = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    editInputBoxView.setOnClickListener(null);
    editInputBoxView = null;
    tv_get_customerView.setOnClickListener(null);
    tv_get_customerView = null;
    img_filtView.setOnClickListener(null);
    img_filtView = null;
    tv_filtView.setOnClickListener(null);
    tv_filtView = null;
    img_shaixuanView.setOnClickListener(null);
    img_shaixuanView = null;
    tv_shaixuanView.setOnClickListener(null);
    tv_shaixuanView = null;
    img_fresh01View.setOnClickListener(null);
    img_fresh01View = null;

    // Runs last, after this class has released its own references, mirroring the constructor,
    // which called super first.
    super.unbind();
  }
}
