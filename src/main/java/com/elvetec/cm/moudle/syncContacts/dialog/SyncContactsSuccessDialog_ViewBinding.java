/*
 * Fills the dialog's button and text fields from a view tree and clears them again on unbind; the
 * one-argument constructor searches the dialog window's decor view.
 */
package com.elvetec.cm.moudle.syncContacts.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class SyncContactsSuccessDialog_ViewBinding implements Unbinder {
  private SyncContactsSuccessDialog target;

  @UiThread
  public SyncContactsSuccessDialog_ViewBinding(SyncContactsSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncContactsSuccessDialog_ViewBinding(SyncContactsSuccessDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout change
    // fails at bind time.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.txInfo = Utils.findRequiredViewAsType(source, R.id.tx_info, "field 'txInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncContactsSuccessDialog target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.txInfo = null;
  }
}
