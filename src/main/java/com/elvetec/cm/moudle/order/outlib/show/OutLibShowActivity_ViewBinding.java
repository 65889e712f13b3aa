/*
 * Binds the views of an OutLibShowActivity to its fields and wires two button clicks to its
 * handler methods, then undoes all of it in unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one as the root under which every view is looked up. The
 * superclass binds its own views first, then each field here is filled by a required id lookup.
 * The two clickable views are kept in fields so that unbind can detach their listeners. unbind may
 * run only once per construction, and a second call throws IllegalStateException.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class OutLibShowActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared to null by unbind, which is how a repeated unbind is detected.
     */
    private OutLibShowActivity target;

    /**
     * Holds the repeat-order button so unbind can remove the click listener set on it.
     */
    private View view2131230784;
    /**
     * Holds the print-order button for the same reason.
     */
    private View view2131230783;

    @UiThread
    public OutLibShowActivity_ViewBinding(OutLibShowActivity target) {
        // Using the decor view as the root lets the lookups reach any view in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutLibShowActivity_ViewBinding(final OutLibShowActivity target, View source) {
        // The base binding runs first, so the inherited views are bound before this activity's own
        // fields.
        super(target, source);

        this.target = target;

        // Each required lookup fails with an exception if the id is absent under source or the
        // view is not of the given class; the quoted text names the field in that error.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        target.tvWuliufei = Utils.findRequiredViewAsType(source, R.id.tv_wuliufei, "field 'tvWuliufei'", TextView.class);
        target.tvWuliuNo = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_no, "field 'tvWuliuNo'", TextView.class);
        target.tvIsZhidingKuaid = Utils.findRequiredViewAsType(source, R.id.tv_is_zhiding_kuaid, "field 'tvIsZhidingKuaid'", TextView.class);
        target.tvFahuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_status, "field 'tvFahuoStatus'", TextView.class);
        target.tvFahuoStatusYuanYin = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_status_yuanyin, "field 'tvFahuoStatusYuanYin'", TextView.class);
        target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
        target.tvIsUseYunCunKuan = Utils.findRequiredViewAsType(source, R.id.tv_is_use_yucunkuan, "field 'tvIsUseYunCunKuan'", TextView.class);
        target.tvDaishoukuan = Utils.findRequiredViewAsType(source, R.id.tv_daishoukuan, "field 'tvDaishoukuan'", TextView.class);
        target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
        target.tvPaynote = Utils.findRequiredViewAsType(source, R.id.tv_paynote, "field 'tvPaynote'", TextView.class);
        // There are two RecyclerViews: mRvList comes from rv_list, while rvList below comes from
        // rv_img_list, so the two names are easy to swap by mistake.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvYiShouJine = Utils.findRequiredViewAsType(source, R.id.tv_yishoujine, "field 'tvYiShouJine'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvList'", RecyclerView.class);
        // The view is fetched once and then cast, because the same view fills the field and
        // receives the click binding named in the description.
        View view = Utils.findRequiredView(source, R.id.btn_repeat_order, "field 'btnRepeatOrder' and method 'onClick'");
        target.btnRepeatOrder = Utils.castView(view, R.id.btn_repeat_order, "field 'btnRepeatOrder'", Button.class);
        view2131230784 = view;
        // The debouncing listener filters clicks that arrive in quick succession, so onClick does
        // not run again for a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view v is ignored; the activity's handler takes no arguments.
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print_order, "field 'btnPrintOrder' and method 'onClickPrintOrder'");
        target.btnPrintOrder = Utils.castView(view, R.id.btn_print_order, "field 'btnPrintOrder'", Button.class);
        view2131230783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPrintOrder();
            }
        });
        // liner_out_show and webView are bound after the buttons, but order does not matter since
        // each lookup is independent.
        target.liner_out_show = Utils.findRequiredViewAsType(source, R.id.liner_out_show, "field 'liner_out_show'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        OutLibShowActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so any later call hits the guard above.
        this.target = null;

        target.tvDate = null;
        target.tvBuyer = null;
        target.tvWarehouse = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvArea = null;
        target.tvAddr = null;
        target.tvWuliu = null;
        target.tvWuliufei = null;
        target.tvWuliuNo = null;
        target.tvIsZhidingKuaid = null;
        target.tvFahuoStatus = null;
        target.tvFahuoStatusYuanYin = null;
        target.tvPayway = null;
        target.tvIsUseYunCunKuan = null;
        target.tvDaishoukuan = null;
        target.tvShouxufei = null;
        target.tvPaynote = null;
        target.mRvList = null;
        target.tvAllMoney = null;
        target.tvYiShouJine = null;
        target.tvNote = null;
        target.rvList = null;
        target.btnRepeatOrder = null;
        target.btnPrintOrder = null;
        target.liner_out_show = null;
        target.webView = null;

        // The anonymous listeners capture target, so removing them stops the buttons from keeping
        // the activity reachable.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131230783.setOnClickListener(null);
        view2131230783 = null;

        // The superclass is unbound last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
