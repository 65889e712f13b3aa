/*
 * Connects AttendRecordActivity to its layout. It looks up the search box and the four filter
 * views, stores the search box in editInputBox, and routes each view's clicks to the activity's
 * onClick. The view references are kept in fields so unbind can detach the listeners, clear the
 * target, and then let the base binding release its own views.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class AttendRecordActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
    private AttendRecordActivity target;

    private View view2131230860;

    private View view2131231402;

    private View view2131230991;

    private View view2131231016;

    private View view2131231481;

    @UiThread
    public AttendRecordActivity_ViewBinding(AttendRecordActivity target) {
        // Uses the window's decor view as the root for view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendRecordActivity_ViewBinding(final AttendRecordActivity target, View source) {
        // The base binding runs first, so the list activity's inherited views are bound before
        // these.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
        target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
        view2131230860 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
        view2131230991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
        view2131231402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shaixuan, "method 'onClick'");
        view2131231016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onClick'");
        view2131231481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendRecordActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editInputBox = null;

        // The listeners are removed so these views no longer reference the activity after
        // unbinding.
        view2131230860.setOnClickListener(null);
        view2131230860 = null;
        view2131230991.setOnClickListener(null);
        view2131230991 = null;
        view2131231402.setOnClickListener(null);
        view2131231402 = null;
        view2131231016.setOnClickListener(null);
        view2131231016 = null;
        view2131231481.setOnClickListener(null);
        view2131231481 = null;

        super.unbind();
    }
}
