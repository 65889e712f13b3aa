/*
 * Binds OutLibActivity's views on top of the base list-activity binding. The constructor finds six
 * views under the source: the input box, the refresh image, and the filter and shaixuan image and
 * text controls. It keeps the input box and refresh image as activity fields and sends clicks from
 * all six to the activity's single onClick. unbind clears all of these and then calls the base
 * unbind, mirroring the constructor, which runs the base constructor first.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class OutLibActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private OutLibActivity target;

  private View editInputBoxView;

  private View imgFreshView;

  private View imgFiltView;

  private View tvFiltView;

  private View imgShaixuanView;

  private View tvShaixuanView;

  @UiThread
  public OutLibActivity_ViewBinding(OutLibActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLibActivity_ViewBinding(final OutLibActivity target, View source) {
    // The base binding runs first so that the shared list views are bound before this class adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    editInputBoxView = view;
    // The debouncing listener lets the first click through and drops repeat clicks that arrive
    // before it is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fresh, "field 'img_fresh' and method 'onClick'");
    target.img_fresh = Utils.castView(view, R.id.img_fresh, "field 'img_fresh'", ImageView.class);
    imgFreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no activity field; it is still kept here so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
    imgFiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
    tvFiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shaixuan, "method 'onClick'");
    imgShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onClick'");
    tvShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutLibActivity target = this.target;
    // Guards against a second unbind; target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;
    target.img_fresh = null;

    editInputBoxView.setOnClickListener(null);
    editInputBoxView = null;
    imgFreshView.setOnClickListener(null);
    imgFreshView = null;
    imgFiltView.setOnClickListener(null);
    imgFiltView = null;
    tvFiltView.setOnClickListener(null);
    tvFiltView = null;
    imgShaixuanView.setOnClickListener(null);
    imgShaixuanView = null;
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
