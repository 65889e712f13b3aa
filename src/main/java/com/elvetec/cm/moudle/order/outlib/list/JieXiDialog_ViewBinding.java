/*
 * Connects JieXiDialog's layout to its fields and click handler. The constructor finds the close
 * image, the text field and the commit button under the source view, stores the first two on the
 * dialog, and routes both buttons' clicks to onClick through debouncing listeners. unbind reverses
 * this and may run only once.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class JieXiDialog_ViewBinding implements Unbinder {
  private JieXiDialog target;

  private View imgCloseView;

  private View btnCommitView;

  @UiThread
  public JieXiDialog_ViewBinding(JieXiDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieXiDialog_ViewBinding(final JieXiDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JieXiDialog target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.et_content = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
