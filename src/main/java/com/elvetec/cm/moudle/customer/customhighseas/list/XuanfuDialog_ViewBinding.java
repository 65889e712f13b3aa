/*
 * Connects the views of a XuanfuDialog's layout to its fields and to its click handler, and undoes
 * that link in unbind. The constructor looks up each required view by id in the source view. It
 * casts the views the dialog keeps as fields and routes clicks on seven views to the dialog's
 * single onClick method through debouncing listeners. It also keeps its own reference to each
 * clicked view so unbind can detach those listeners. After construction, unbind may run once: it
 * clears the dialog's view fields and listeners, and a second call throws.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class XuanfuDialog_ViewBinding implements Unbinder {
  private XuanfuDialog target;

  /**
   * Each of these View fields holds a view that was given a click listener, so unbind can remove
   * it; liner_phone, rb1 and rb2 are bound only as fields and get no such reference.
   */
  private View imgCloseView;

  private View ivCheckboxView;

  private View imgClearView;

  private View ivLineChangeView;

  private View ivUploadView;

  private View txIneView;

  private View linerLineTempView;

  @UiThread
  public XuanfuDialog_ViewBinding(XuanfuDialog target) {
    // With no explicit source, ids are searched under the dialog window's decor view, so every
    // required id must exist somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuanfuDialog_ViewBinding(final XuanfuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method so the error says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Every listener forwards to the same onClick with the clicked view, so the dialog can only
    // tell the seven views apart through that view argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liner_phone = Utils.findRequiredViewAsType(source, R.id.liner_phone, "field 'liner_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'iv_checkbox' and method 'onClick'");
    target.iv_checkbox = Utils.castView(view, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
    ivCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    // img_clear and the views after it are click targets only; the dialog has no field for them,
    // so this local reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onClick'");
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line_change, "method 'onClick'");
    ivLineChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "method 'onClick'");
    ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ine, "method 'onClick'");
    txIneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_line_temp, "method 'onClick'");
    linerLineTempView = view;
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
    XuanfuDialog target = this.target;
    // Nulling target before clearing anything marks the binding as cleared, so a repeated unbind
    // hits this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.liner_phone = null;
    target.iv_checkbox = null;
    target.rb1 = null;
    target.rb2 = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the dialog as its captured target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    ivCheckboxView.setOnClickListener(null);
    ivCheckboxView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    ivLineChangeView.setOnClickListener(null);
    ivLineChangeView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    txIneView.setOnClickListener(null);
    txIneView = null;
    linerLineTempView.setOnClickListener(null);
    linerLineTempView = null;
  }
}
