/*
 * Finds each of the six annotated views of OrderFragment by id in the inflated layout and assigns
 * them to its fields, then nulls them all on unbind. It is created by ButterKnife.bind in
 * onCreateView and cleared from onDestroyView.
 */
package com.elvetec.cm.moudle.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;

public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name appears in that error message.
        target.tbMytoolbar = Utils.findRequiredViewAsType(source, R.id.tb_mytoolbar, "field 'tbMytoolbar'", MyToolBar.class);
        target.relaOrder = Utils.findRequiredViewAsType(source, R.id.relaOrder, "field 'relaOrder'", RelativeLayout.class);
        target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gvMenu'", GridView.class);
        target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", TextView.class);
        target.tx_com_phone = Utils.findRequiredViewAsType(source, R.id.tx_com_phone, "field 'tx_com_phone'", TextView.class);
        target.tx_GG = Utils.findRequiredViewAsType(source, R.id.tx_GG, "field 'tx_GG'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment and any later unbind fails at the check above.
        this.target = null;

        target.tbMytoolbar = null;
        target.relaOrder = null;
        target.gvMenu = null;
        target.tx_phone = null;
        target.tx_com_phone = null;
        target.tx_GG = null;
    }
}
