/*
 * Assigns ChartFragment's four view fields from the inflated layout by id and clears them again on
 * unbind. findRequiredViewAsType fails if an id is absent or the view has another type.
 */
package com.elvetec.cm.moudle.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    target.tbMytoolbar = Utils.findRequiredViewAsType(source, R.id.tb_mytoolbar, "field 'tbMytoolbar'", MyToolBar.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.relaOrder = Utils.findRequiredViewAsType(source, R.id.relaOrder, "field 'relaOrder'", RelativeLayout.class);
    target.tx_GG = Utils.findRequiredViewAsType(source, R.id.tx_GG, "field 'tx_GG'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragment target = this.target;
    // The target reference is taken and nulled before any fields are cleared, so any later unbind
    // hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMytoolbar = null;
    target.lvMenu = null;
    target.relaOrder = null;
    target.tx_GG = null;
  }
}
