/*
 * Binds the activity's views by id: it finds the image view and the two buttons, stores them in
 * the activity's fields, and routes clicks on both buttons to target.onClick.
 * DebouncingOnClickListener ignores further clicks that arrive in quick succession. unbind clears
 * the fields and listeners in reverse and then defers to the base binding.
 */
package com.elvetec.cm.moudle.markcamera;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class MarkCameraActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarkCameraActivity target;

  private View view2131230776;

  private View view2131230785;

  @UiThread
  public MarkCameraActivity_ViewBinding(MarkCameraActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkCameraActivity_ViewBinding(final MarkCameraActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws when the id is absent, and the message names the field it was meant
    // for.
    target.imgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'imgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_retake, "field 'btnRetake' and method 'onClick'");
    target.btnRetake = Utils.castView(view, R.id.btn_retake, "field 'btnRetake'", Button.class);
    // The button is kept so unbind can detach its listener.
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkCameraActivity target = this.target;
    // A second unbind throws IllegalStateException, because the target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImg = null;
    target.btnRetake = null;
    target.btnCommit = null;

    // Detaching the listeners stops the buttons from holding on to the activity.
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;

    super.unbind();
  }
}
