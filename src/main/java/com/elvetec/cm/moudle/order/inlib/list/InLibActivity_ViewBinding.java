/*
 * Binds InLibActivity's views on top of the base list binding. It finds the search box, casts it
 * to EditText, and routes clicks from it and from both filter views to the activity's onClick
 * through debouncing listeners. All three views are kept in fields so unbind() can detach their
 * listeners.
 */
package com.elvetec.cm.moudle.order.inlib.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class InLibActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
    private InLibActivity target;

    private View view7f08008c;
    private View view7f08010f;
    private View view7f0802aa;

    @UiThread
    public InLibActivity_ViewBinding(InLibActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout, which must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InLibActivity_ViewBinding(final InLibActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
        target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
        view7f08008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
        view7f08010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
        view7f0802aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InLibActivity target = this.target;
        // target is cleared on the first call, so a second unbind() throws. super.unbind() runs
        // last, after this class has released its own bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editInputBox = null;

        view7f08008c.setOnClickListener(null);
        view7f08008c = null;
        view7f08010f.setOnClickListener(null);
        view7f08010f = null;
        view7f0802aa.setOnClickListener(null);
        view7f0802aa = null;

        super.unbind();
    }
}
