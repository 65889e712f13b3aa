/*
 * Connects the dialog's fields and clicks to its layout. The constructor looks up four field views
 * and attaches forwarding click listeners to six views, all routed to onViewClicked. unbind
 * reverses both steps. Views with listeners are kept in fields so unbind can detach them, and the
 * dialog is held until unbind runs, which may happen once.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class OutLibStatisticFilterByMutilParamDialog_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null marks the bindings as already released.
     */
    private OutLibStatisticFilterByMutilParamDialog target;

    /**
     * Each holds one clicked view so its listener can be removed later.
     */
    private View view2131231313;
    private View view2131231314;
    private View view2131231468;
    private View view2131231493;
    private View view2131231578;
    private View view2131231448;

    @UiThread
    public OutLibStatisticFilterByMutilParamDialog_ViewBinding(OutLibStatisticFilterByMutilParamDialog target) {
        // Uses the dialog window's decor view as the root for every lookup, so the content layout
        // must already be on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutLibStatisticFilterByMutilParamDialog_ViewBinding(final OutLibStatisticFilterByMutilParamDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or has the wrong type, naming the field in
        // the message.
        target.mHtvAddUser = Utils.findRequiredViewAsType(source, R.id.htv_add_user, "field 'mHtvAddUser'", CommonHotTagView.class);
        target.htv_add_team = Utils.findRequiredViewAsType(source, R.id.htv_add_team, "field 'htv_add_team'", CommonHotTagView.class);
        target.mHtvPayWay = Utils.findRequiredViewAsType(source, R.id.htv_pay_way, "field 'mHtvPayWay'", CommonHotTagView.class);
        // The team header is both a bound field and a click target, so one lookup serves both uses
        // and the description names both.
        view = Utils.findRequiredView(source, R.id.tv_add_team, "field 'tv_add_team' and method 'onViewClicked'");
        target.tv_add_team = Utils.castView(view, R.id.tv_add_team, "field 'tv_add_team'", TextView.class);
        view2131231313 = view;
        // Debouncing listeners drop rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining five click targets are not fields on the dialog; they are looked up only
        // to attach the same forwarding listener.
        view = Utils.findRequiredView(source, R.id.view_empty, "method 'onViewClicked'");
        view2131231578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onViewClicked'");
        view2131231314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view2131231468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131231493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_way, "method 'onViewClicked'");
        view2131231448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutLibStatisticFilterByMutilParamDialog target = this.target;
        // A second unbind throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields lets the views be collected even if the dialog object
        // stays reachable.
        target.mHtvAddUser = null;
        target.htv_add_team = null;
        target.mHtvPayWay = null;
        target.tv_add_team = null;

        // Each listener is detached before its view is dropped, so later clicks no longer call
        // back into the dialog.
        view2131231313.setOnClickListener(null);
        view2131231313 = null;
        view2131231578.setOnClickListener(null);
        view2131231578 = null;
        view2131231314.setOnClickListener(null);
        view2131231314 = null;
        view2131231468.setOnClickListener(null);
        view2131231468 = null;
        view2131231493.setOnClickListener(null);
        view2131231493 = null;
        view2131231448.setOnClickListener(null);
        view2131231448 = null;
    }
}
