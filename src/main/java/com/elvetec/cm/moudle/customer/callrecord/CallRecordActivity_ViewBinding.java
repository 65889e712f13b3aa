/*
 * Binds CallRecordActivity's views and click handlers on top of the bindings its base list
 * activity already sets up. The constructor looks up five required views in the source hierarchy
 * and stores the input box in the activity's editInputBox field. Clicks from all five views go to
 * the activity's single onClick, which has to tell them apart by view id. Each view is kept in a
 * field so that unbind can detach its listener; unbind may run only once, and it releases this
 * class's bindings before the base class's.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class CallRecordActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private CallRecordActivity target;

  private View editInputBoxView;
  private View imgFiltView;
  private View tvFiltView;
  private View imgShaixuanView;
  private View tvShaixuanView;

  @UiThread
  public CallRecordActivity_ViewBinding(CallRecordActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallRecordActivity_ViewBinding(final CallRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description text, if the id is
    // missing from the layout; castView throws likewise if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    editInputBoxView = view;
    // The debouncing listener drops a tap that arrives right after another, before clicks are
    // re-enabled on the main thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    CallRecordActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    // Removing each listener drops the anonymous class's reference back to the activity.
    editInputBoxView.setOnClickListener(null);
    editInputBoxView = null;
    imgFiltView.setOnClickListener(null);
    imgFiltView = null;
    tvFiltView.setOnClickListener(null);
    tvFiltView = null;
    imgShaixuanView.setOnClickListener(null);
    imgShaixuanView = null;
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;

    // The base class releases its own bindings last, after this subclass has released its own.
    super.unbind();
  }
}
