/*
 * Ties the financial details screen's views to fields and click handling through ButterKnife. The
 * constructor looks up each view by a required id, stores the widgets the activity reads, and
 * sends clicks from six views to the single target.onClick through debouncing listeners. unbind
 * reverses this: it empties the activity's fields, removes every listener, and then lets the base
 * binding clear its own part. unbind may run only once per binding, because a second call throws.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class FinancialDetailsActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
    /**
     * Held until unbind sets it to null, which is how a repeated unbind is detected.
     */
    private FinancialDetailsActivity target;

    /**
     * Each of these view fields keeps one clickable view so that unbind can detach its listener
     * later.
     */
    private View view7f090105;

    private View view7f0902db;

    private View view7f090275;

    private View view7f090274;

    private View view7f0902db2, view7f0902db3;

    @UiThread
    public FinancialDetailsActivity_ViewBinding(FinancialDetailsActivity target) {
        // When only the activity is given, its window's decor view is the root that every id is
        // searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancialDetailsActivity_ViewBinding(final FinancialDetailsActivity target, View source) {
        // The base class binds its part before this class looks up its own views.
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is not found under source, and the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
        target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
        view7f090105 = view;
        // A debouncing listener stops rapid repeated taps from calling onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tv_customer' and method 'onClick'");
        target.tv_customer = Utils.castView(view, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // liner_new_custom only becomes a field on the activity and gets no click handling.
        target.liner_new_custom = Utils.findRequiredViewAsType(source, R.id.liner_new_custom, "field 'liner_new_custom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_fresh, "field 'img_fresh' and method 'onClick'");
        target.img_fresh = Utils.castView(view, R.id.img_fresh, "field 'img_fresh'", ImageView.class);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_filt, tv_filt and tv_shaixuan have no fields on the activity and are bound only for
        // clicks, so target.onClick must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
        view7f0902db2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shaixuan, "method 'onClick'");
        view7f0902db3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        FinancialDetailsActivity target = this.target;
        // A null target means unbind already ran, and throwing stops a second pass from calling
        // methods on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four fields set in the constructor are cleared here, because the click-only
        // views never had fields.
        target.editInputBox = null;
        target.tv_customer = null;

        target.liner_new_custom = null;

        target.img_fresh = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // callbacks that reach the activity.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;

        view7f090275.setOnClickListener(null);
        view7f090275 = null;

        view7f090274.setOnClickListener(null);
        view7f090274 = null;


        view7f0902db2.setOnClickListener(null);
        view7f0902db2 = null;


        view7f0902db3.setOnClickListener(null);
        view7f0902db3 = null;

        // The base binding is cleared last, after this class's own bindings.
        super.unbind();
    }
}
