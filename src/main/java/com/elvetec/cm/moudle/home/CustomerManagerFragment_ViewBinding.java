/*
 * Looks up twelve views of CustomerManagerFragment by id in the given root and assigns them to its
 * fields, and unbind clears the same twelve fields. The constructor stops at the first id that is
 * missing or has the wrong type, leaving the later fields unassigned.
 */
package com.elvetec.cm.moudle.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;

public class CustomerManagerFragment_ViewBinding implements Unbinder {
  private CustomerManagerFragment target;

  @UiThread
  public CustomerManagerFragment_ViewBinding(CustomerManagerFragment target, View source) {
    this.target = target;

    target.tbMytoolbar = Utils.findRequiredViewAsType(source, R.id.tb_mytoolbar, "field 'tbMytoolbar'", MyToolBar.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gvMenu'", GridView.class);
    target.relaOrder = Utils.findRequiredViewAsType(source, R.id.relaOrder, "field 'relaOrder'", RelativeLayout.class);
    // Uses findRequiredView with no target class, so any View type at this id is accepted.
    target.viewTemp = Utils.findRequiredView(source, R.id.viewTemp, "field 'viewTemp'");
    target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", TextView.class);
    target.tx_com_phone = Utils.findRequiredViewAsType(source, R.id.tx_com_phone, "field 'tx_com_phone'", TextView.class);
    target.txTemp001 = Utils.findRequiredViewAsType(source, R.id.txTemp001, "field 'txTemp001'", TextView.class);
    target.txTemp002 = Utils.findRequiredViewAsType(source, R.id.txTemp002, "field 'txTemp002'", TextView.class);
    target.txTemp003 = Utils.findRequiredViewAsType(source, R.id.txTemp003, "field 'txTemp003'", TextView.class);
    target.txTemp004 = Utils.findRequiredViewAsType(source, R.id.txTemp004, "field 'txTemp004'", TextView.class);
    target.liner_Work = Utils.findRequiredViewAsType(source, R.id.liner_Work, "field 'liner_Work'", LinearLayout.class);
    target.tx_GG = Utils.findRequiredViewAsType(source, R.id.tx_GG, "field 'tx_GG'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManagerFragment target = this.target;
    // Nulling the stored target before clearing fields makes a repeated unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. A view added to one list has to be
    // added to the other, or the fragment keeps holding it after unbind.
    target.tbMytoolbar = null;
    target.gvMenu = null;
    target.relaOrder = null;
    target.viewTemp = null;
    target.tx_phone = null;
    target.tx_com_phone = null;
    target.txTemp001 = null;
    target.txTemp002 = null;
    target.txTemp003 = null;
    target.txTemp004 = null;
    target.liner_Work = null;
    target.tx_GG = null;
  }
}
