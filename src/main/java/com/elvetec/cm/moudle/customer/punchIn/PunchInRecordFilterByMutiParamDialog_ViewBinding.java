/*
 * Connects the dialog's fields to views found under a root view and routes clicks on four of them
 * to onViewClicked. Each clickable view is also kept in a field of its own, so unbind() can detach
 * its listener after the dialog's fields are cleared.
 */
package com.elvetec.cm.moudle.customer.punchIn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class PunchInRecordFilterByMutiParamDialog_ViewBinding implements Unbinder {
    private PunchInRecordFilterByMutiParamDialog target;

    private View viewEmpty;
    private View viewCmService;
    private View viewReset;
    private View viewSure;

    @UiThread
    public PunchInRecordFilterByMutiParamDialog_ViewBinding(PunchInRecordFilterByMutiParamDialog target) {
        // Uses the window's decor view as the root, so the dialog's content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchInRecordFilterByMutiParamDialog_ViewBinding(final PunchInRecordFilterByMutiParamDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException carrying this description if the id is not
        // in the layout, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty' and method 'onViewClicked'");
        target.mViewEmpty = view;
        viewEmpty = view;
        // DebouncingOnClickListener guards against rapid repeated taps, so a quick double tap does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cm_service, "field 'mTvCmService' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, naming the field in the message.
        target.mTvCmService = Utils.castView(view, R.id.tv_cm_service, "field 'mTvCmService'", TextView.class);
        viewCmService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These two hot-tag views get no click listener here; their taps are handled by callbacks
        // set in the dialog's constructor.
        target.mHtvCmService = Utils.findRequiredViewAsType(source, R.id.htv_cm_service, "field 'mHtvCmService'", CommonHotTagView.class);
        target.mHtvAddUser = Utils.findRequiredViewAsType(source, R.id.htv_add_user, "field 'mHtvAddUser'", CommonHotTagView.class);

        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final PunchInRecordFilterByMutiParamDialog target = this.target;
        // A second unbind() call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewEmpty = null;
        target.mTvCmService = null;
        target.mHtvCmService = null;
        target.mHtvAddUser = null;
        target.mTvReset = null;
        target.mTvSure = null;

        // Listeners are removed from the stored views so they no longer hold the dialog through
        // the listener closures.
        viewEmpty.setOnClickListener(null);
        viewEmpty = null;
        viewCmService.setOnClickListener(null);
        viewCmService = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
