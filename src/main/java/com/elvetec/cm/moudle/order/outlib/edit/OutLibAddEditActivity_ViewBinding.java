/*
 * Connects the views of the out-library add/edit screen to fields of OutLibAddEditActivity and
 * sends clicks on 24 of them to the activity's single onViewClicked(View) handler. The constructor
 * searches a root view by resource id, casts each match to the type its field expects and assigns
 * it. For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. unbind() reverses this: it empties the activity's view fields, detaches and drops
 * every stored listener, then lets the base binding clean up. The construct-then-unbind pair is
 * meant to run once per binding, and a second unbind() throws.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the base's own setup runs inside this constructor and its
 * teardown runs at the end of unbind().
 */
public class OutLibAddEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in, set in the constructor and nulled first in unbind(); a
     * null value marks this binding as already cleared.
     */
    private OutLibAddEditActivity target;

    /**
     * One holder per view that got a click listener, 24 in all, so unbind() can remove each
     * listener later; two of them, img_pay_way and tv_feiyong_add, have no matching field on the
     * activity, so these holders are their only reference.
     */
    private View tvReceUserView;
    private View imgSelectReceUserView;
    private View productChooseView;
    private View mTvAreaView;
    private View editWuliuView;
    private View tvFahuoDateView;
    private View tvLibView;
    private View imgLibView;
    private View tvPayWayView;
    private View tvCmNameView;
    private View tvCmTempView;
    private View tvDateView;
    private View btnCommitView;
    private View tvProductCalssView;
    private View editFeiyongTypeView;
    private View mTvUnitView;
    private View mImgUnitView;
    private View mEditUnitPriceView;
    private View mTvAddView;
    private View imgScancodeView;
    private View ivProductListClearView;
    private View imgChooseChukuView;
    private View imgPayWayView;
    private View tvFeiyongAddView;

    /**
     * Convenience entry for binding an activity: searches the window's decor view, so the whole
     * view tree is covered, including the content layout.
     */
    @UiThread
    public OutLibAddEditActivity_ViewBinding(OutLibAddEditActivity target) {
        // getDecorView() creates the decor if it is missing, but the required lookups below only
        // succeed once the activity's layout holding these ids has been set; calling this earlier
        // makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor: every view is looked up inside source, and the order of lookups matches
     * the order of the fields being nulled in unbind().
     */
    @UiThread
    public OutLibAddEditActivity_ViewBinding(final OutLibAddEditActivity target, View source) {
        // Base binding gets the same target and root before any lookup in this class runs.
        super(target, source);

        this.target = target;

        // Shared local reused for each clickable view: it is found once, cast into the activity
        // field, saved in its holder field, then given its listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source; the
        // quoted text names the field and method and goes into that error message, so a layout
        // missing tv_rece_user fails here at once rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.tv_rece_user, "field 'editReceUser' and method 'onViewClicked'");
        // castView checks the found view against AutoCompleteTextView and throws if the layout
        // uses another widget type for tv_rece_user; the field's declared type must accept this
        // class.
        target.editReceUser = Utils.castView(view, R.id.tv_rece_user, "field 'editReceUser'", AutoCompleteTextView.class);
        tvReceUserView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that comes while an earlier
        // debounced click is still being handled, which stops double taps, such as on the commit
        // button, from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same onViewClicked(v), so the
                // activity has to tell sources apart by v.getId(); adding a new clickable id means
                // handling it there too.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_select_rece_user, "field 'imgSelectReceUser' and method 'onViewClicked'");
        target.imgSelectReceUser = Utils.castView(view, R.id.img_select_rece_user, "field 'imgSelectReceUser'", ImageView.class);
        imgSelectReceUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field here is iv_product_choose but its listener holder is productChooseView; both
        // must be kept in step if either is renamed.
        view = Utils.findRequiredView(source, R.id.iv_product_choose, "field 'iv_product_choose' and method 'onViewClicked'");
        target.iv_product_choose = Utils.castView(view, R.id.iv_product_choose, "field 'iv_product_choose'", ImageView.class);
        productChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does lookup and cast in
        // one call and needs no holder field, since unbind() has no listener to remove.
        target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'editPhoneNum'", EditText.class);
        target.edit_realmoney = Utils.findRequiredViewAsType(source, R.id.edit_realmoney, "field 'edit_realmoney'", EditText.class);
        // tv_area is bound as a plain TextView yet is clickable.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
        target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
        mTvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'editAddr'", EditText.class);
        target.edit_kouchu = Utils.findRequiredViewAsType(source, R.id.edit_kouchu, "field 'edit_kouchu'", EditText.class);
        // tv_wuliu, like tv_rece_user, is an AutoCompleteTextView that also takes clicks, so it
        // can react to a tap as well as to typed text.
        view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'editWuliu' and method 'onViewClicked'");
        target.editWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'editWuliu'", AutoCompleteTextView.class);
        editWuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editWuliuOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_order_code, "field 'editWuliuOrderCode'", EditText.class);
        target.tv_cqwuliu_money = Utils.findRequiredViewAsType(source, R.id.tv_cqwuliu_money, "field 'tv_cqwuliu_money'", EditText.class);
        target.editWuliuMoney = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_money, "field 'editWuliuMoney'", EditText.class);
        // The check boxes and layout containers that follow are bound for reading state and for
        // showing or hiding sections; none gets a listener here, so any change listeners on them
        // must be attached by the activity itself.
        target.cbZhidingKuaidi = Utils.findRequiredViewAsType(source, R.id.cb_zhiding_kuaidi, "field 'cbZhidingKuaidi'", CheckBox.class);
        target.cb_new_custom = Utils.findRequiredViewAsType(source, R.id.cb_new_custom, "field 'cb_new_custom'", CheckBox.class);
        target.lienr_yucunkuan = Utils.findRequiredViewAsType(source, R.id.lienr_yucunkuan, "field 'lienr_yucunkuan'", LinearLayout.class);
        target.lienr_yucunkuanshop = Utils.findRequiredViewAsType(source, R.id.lienr_yucunkuanshop, "field 'lienr_yucunkuanshop'", LinearLayout.class);
        target.liner_realmoney = Utils.findRequiredViewAsType(source, R.id.liner_realmoney, "field 'liner_realmoney'", LinearLayout.class);
        target.liner_feiyong = Utils.findRequiredViewAsType(source, R.id.liner_feiyong, "field 'liner_feiyong'", LinearLayout.class);
        // tv_fahuo_date is clickable; like tv_date further down, it sends its click to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_fahuo_date, "field 'tv_fahuo_date' and method 'onViewClicked'");
        target.tv_fahuo_date = Utils.castView(view, R.id.tv_fahuo_date, "field 'tv_fahuo_date'", TextView.class);
        tvFahuoDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three radio buttons are bound one by one and also their group radioGroup_sex_id on the
        // next lines, so the activity can read either a single button or the group.
        target.rbXianfu = Utils.findRequiredViewAsType(source, R.id.rb_xianfu, "field 'rbXianfu'", RadioButton.class);
        target.rbDaofu = Utils.findRequiredViewAsType(source, R.id.rb_daofu, "field 'rbDaofu'", RadioButton.class);
        target.rbKoufu = Utils.findRequiredViewAsType(source, R.id.rb_koufu, "field 'rbKoufu'", RadioButton.class);
        target.radioGroupSexId = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex_id, "field 'radioGroupSexId'", RadioGroup.class);
        target.mRbNoPay = Utils.findRequiredViewAsType(source, R.id.rb_no_pay, "field 'mRbNoPay'", RadioButton.class);
        target.mRbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'mRbPay'", RadioButton.class);
        target.mRgIsPay = Utils.findRequiredViewAsType(source, R.id.rg_is_pay, "field 'mRgIsPay'", RadioGroup.class);
        // view_istui and ll_istui use findRequiredView with no cast, so mViewIsTui and mLlIsTui
        // receive plain View instances and any layout widget type is accepted for these ids.
        target.mViewIsTui = Utils.findRequiredView(source, R.id.view_istui, "field 'mViewIsTui'");
        target.mLlIsTui = Utils.findRequiredView(source, R.id.ll_istui, "field 'mLlIsTui'");
        target.mRbNoTui = Utils.findRequiredViewAsType(source, R.id.rb_no_tui, "field 'mRbNoTui'", RadioButton.class);
        target.mRbTui = Utils.findRequiredViewAsType(source, R.id.rb_tui, "field 'mRbTui'", RadioButton.class);
        target.mRgIsTui = Utils.findRequiredViewAsType(source, R.id.rg_is_tui, "field 'mRgIsTui'", RadioGroup.class);
        target.tvFahuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_status, "field 'tvFahuoStatus'", TextView.class);
        // tv_lib and img_lib are two separate clickable views; both reach onViewClicked and must
        // be handled by their own ids.
        view = Utils.findRequiredView(source, R.id.tv_lib, "field 'tvLib' and method 'onViewClicked'");
        target.tvLib = Utils.castView(view, R.id.tv_lib, "field 'tvLib'", TextView.class);
        tvLibView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_lib, "field 'imgLib' and method 'onViewClicked'");
        target.imgLib = Utils.castView(view, R.id.img_lib, "field 'imgLib'", ImageView.class);
        imgLibView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_pay_way is clickable here, and img_pay_way near the end is too, but only tv_pay_way
        // is also stored in an activity field.
        view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onViewClicked'");
        target.tvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        tvPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The zd rate and money rows are bound as LinearLayout containers, while their inner
        // inputs tv_zd_rate and tv_zd_money are EditText despite the tv prefix.
        target.liner_zd_rate = Utils.findRequiredViewAsType(source, R.id.liner_zd_rate, "field 'liner_zd_rate'", LinearLayout.class);
        target.liner_zd_money = Utils.findRequiredViewAsType(source, R.id.liner_zd_money, "field 'liner_zd_money'", LinearLayout.class);
        target.tv_zd_rate = Utils.findRequiredViewAsType(source, R.id.tv_zd_rate, "field 'tv_zd_rate'", EditText.class);
        target.tv_zd_money = Utils.findRequiredViewAsType(source, R.id.tv_zd_money, "field 'tv_zd_money'", EditText.class);
        target.liner_fahuo = Utils.findRequiredViewAsType(source, R.id.liner_fahuo, "field 'liner_fahuo'", LinearLayout.class);
        target.editAllMoney = Utils.findRequiredViewAsType(source, R.id.edit_all_money, "field 'editAllMoney'", EditText.class);
        target.editRecedMoney = Utils.findRequiredViewAsType(source, R.id.edit_reced_money, "field 'editRecedMoney'", EditText.class);
        target.editDaishouMoney = Utils.findRequiredViewAsType(source, R.id.edit_daishou_money, "field 'editDaishouMoney'", EditText.class);
        target.editShouxufei = Utils.findRequiredViewAsType(source, R.id.edit_shouxufei, "field 'editShouxufei'", EditText.class);
        target.editFukuannote = Utils.findRequiredViewAsType(source, R.id.edit_fukuannote, "field 'editFukuannote'", EditText.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
        // tv_cm_name and tv_cm_temp are bound the same way: TextView field plus click forwarding.
        view = Utils.findRequiredView(source, R.id.tv_cm_name, "field 'tvCmName' and method 'onViewClicked'");
        target.tvCmName = Utils.castView(view, R.id.tv_cm_name, "field 'tvCmName'", TextView.class);
        tvCmNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cm_temp, "field 'tv_cm_temp' and method 'onViewClicked'");
        target.tv_cm_temp = Utils.castView(view, R.id.tv_cm_temp, "field 'tv_cm_temp'", TextView.class);
        tvCmTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Id rv_img_list is bound to field rvList, whereas id rv_list goes to mRvList a few lines
        // down; the names do not match the ids, so a swap between them would compile and only fail
        // in use.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvList'", RecyclerView.class);
        // btn_commit is also debounced, so a quick second tap on it is ignored while the first
        // click is handled.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.rv_feiyong_list = Utils.findRequiredViewAsType(source, R.id.rv_feiyong_list, "field 'rv_feiyong_list'", RecyclerView.class);
        // tv_product_calss is cast to EditText despite its tv prefix; changing it to a TextView in
        // the layout makes castView throw, because TextView is not an EditText.
        view = Utils.findRequiredView(source, R.id.tv_product_calss, "field 'tvProductCalss' and method 'onViewClicked'");
        target.tvProductCalss = Utils.castView(view, R.id.tv_product_calss, "field 'tvProductCalss'", EditText.class);
        tvProductCalssView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // img_product_calss is bound without a listener, unlike img_unit and img_lib, so taps on
        // that icon do not reach onViewClicked.
        target.imgProductCalss = Utils.findRequiredViewAsType(source, R.id.img_product_calss, "field 'imgProductCalss'", ImageView.class);
        target.mEditProductName = Utils.findRequiredViewAsType(source, R.id.edit_product_name, "field 'mEditProductName'", AutoCompleteTextView.class);
        // edit_feiyong_type is a clickable AutoCompleteTextView, while edit_feiyong_money next is
        // an AutoCompleteTextView with no listener.
        view = Utils.findRequiredView(source, R.id.edit_feiyong_type, "field 'edit_feiyong_type' and method 'onViewClicked'");
        target.edit_feiyong_type = Utils.castView(view, R.id.edit_feiyong_type, "field 'edit_feiyong_type'", AutoCompleteTextView.class);
        editFeiyongTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edit_feiyong_money = Utils.findRequiredViewAsType(source, R.id.edit_feiyong_money, "field 'edit_feiyong_money'", AutoCompleteTextView.class);
        target.mEditSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'mEditSpec'", EditText.class);
        // tv_unit is an EditText that also takes clicks, and img_unit beside it forwards to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
        target.mTvUnit = Utils.castView(view, R.id.tv_unit, "field 'mTvUnit'", EditText.class);
        mTvUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_unit, "field 'mImgUnit' and method 'onViewClicked'");
        target.mImgUnit = Utils.castView(view, R.id.img_unit, "field 'mImgUnit'", ImageView.class);
        mImgUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditCounts = Utils.findRequiredViewAsType(source, R.id.edit_counts, "field 'mEditCounts'", EditText.class);
        // edit_unit_price is an EditText with a click listener, so a tap on it is also routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.edit_unit_price, "field 'mEditUnitPrice' and method 'onViewClicked'");
        target.mEditUnitPrice = Utils.castView(view, R.id.edit_unit_price, "field 'mEditUnitPrice'", EditText.class);
        mEditUnitPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
        // tv_add is the clickable TextView bound to mTvAdd and forwarded like the others.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        mTvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields from here to liner_tuihuo are value inputs, labels and section containers bound
        // with one lookup each; tx_dikou_jifen is the one tx-prefixed view cast to EditText
        // instead of TextView.
        target.editTclv = Utils.findRequiredViewAsType(source, R.id.edit_tclv, "field 'editTclv'", EditText.class);
        target.editTCJinE = Utils.findRequiredViewAsType(source, R.id.edit_TCJinE, "field 'editTCJinE'", EditText.class);
        target.llTclv = Utils.findRequiredViewAsType(source, R.id.ll_tclv, "field 'llTclv'", LinearLayout.class);
        target.liner_kou = Utils.findRequiredViewAsType(source, R.id.liner_kou, "field 'liner_kou'", LinearLayout.class);
        target.liner_fahuo_status = Utils.findRequiredViewAsType(source, R.id.liner_fahuo_status, "field 'liner_fahuo_status'", LinearLayout.class);
        target.liner_wuliu_numer = Utils.findRequiredViewAsType(source, R.id.liner_wuliu_numer, "field 'liner_wuliu_numer'", LinearLayout.class);
        target.liner_wuliu_money = Utils.findRequiredViewAsType(source, R.id.liner_wuliu_money, "field 'liner_wuliu_money'", LinearLayout.class);
        target.liner_is_pay = Utils.findRequiredViewAsType(source, R.id.liner_is_pay, "field 'liner_is_pay'", LinearLayout.class);
        target.liner_cq = Utils.findRequiredViewAsType(source, R.id.liner_cq, "field 'liner_cq'", LinearLayout.class);
        target.liner_new_custom = Utils.findRequiredViewAsType(source, R.id.liner_new_custom, "field 'liner_new_custom'", LinearLayout.class);
        target.liner_product_calss = Utils.findRequiredViewAsType(source, R.id.liner_product_calss, "field 'liner_product_calss'", LinearLayout.class);
        target.liner_JiFen = Utils.findRequiredViewAsType(source, R.id.liner_JiFen, "field 'liner_JiFen'", LinearLayout.class);
        target.tx_total_jifen = Utils.findRequiredViewAsType(source, R.id.tx_total_jifen, "field 'tx_total_jifen'", TextView.class);
        target.tx_yu_jifen = Utils.findRequiredViewAsType(source, R.id.tx_yu_jifen, "field 'tx_yu_jifen'", TextView.class);
        target.tx_jifen_desc = Utils.findRequiredViewAsType(source, R.id.tx_jifen_desc, "field 'tx_jifen_desc'", TextView.class);
        target.tx_dikou_money = Utils.findRequiredViewAsType(source, R.id.tx_dikou_money, "field 'tx_dikou_money'", TextView.class);
        target.tx_dikou_jifen = Utils.findRequiredViewAsType(source, R.id.tx_dikou_jifen, "field 'tx_dikou_jifen'", EditText.class);
        target.liner_new_kuaidi = Utils.findRequiredViewAsType(source, R.id.liner_new_kuaidi, "field 'liner_new_kuaidi'", LinearLayout.class);
        target.lienr_hidetel = Utils.findRequiredViewAsType(source, R.id.lienr_hidetel, "field 'lienr_hidetel'", LinearLayout.class);
        target.liner_tuihuo = Utils.findRequiredViewAsType(source, R.id.liner_tuihuo, "field 'liner_tuihuo'", LinearLayout.class);
        // img_scancode forwards its click like the rest, so onViewClicked needs a branch for it.
        view = Utils.findRequiredView(source, R.id.img_scancode, "field 'imgScancode' and method 'onViewClicked'");
        target.imgScancode = Utils.castView(view, R.id.img_scancode, "field 'imgScancode'", ImageView.class);
        imgScancodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rb_use_hidetel is cast to CheckBox despite its rb prefix, and rb_use_yucunkuan_yes and
        // rb_use_yucunkuan_yesshop below are as well; those layout ids must hold CheckBox widgets
        // or a subclass.
        target.rb_use_hidetel = Utils.findRequiredViewAsType(source, R.id.rb_use_hidetel, "field 'rb_use_hidetel'", CheckBox.class);
        target.cb_tuihuo = Utils.findRequiredViewAsType(source, R.id.cb_tuihuo, "field 'cb_tuihuo'", CheckBox.class);
        target.cb_zengpin = Utils.findRequiredViewAsType(source, R.id.cb_zengpin, "field 'cb_zengpin'", CheckBox.class);
        target.rg_is_use_hidetel = Utils.findRequiredViewAsType(source, R.id.rg_is_use_hidetel, "field 'rg_is_use_hidetel'", RadioGroup.class);
        target.rbUseYucunkuanYes = Utils.findRequiredViewAsType(source, R.id.rb_use_yucunkuan_yes, "field 'rbUseYucunkuanYes'", CheckBox.class);
        target.rbUseYucunkuanYesshop = Utils.findRequiredViewAsType(source, R.id.rb_use_yucunkuan_yesshop, "field 'rbUseYucunkuanYesshop'", CheckBox.class);
        target.tx_yucun = Utils.findRequiredViewAsType(source, R.id.tx_yucun, "field 'tx_yucun'", TextView.class);
        target.rgIsUseYucunkuan = Utils.findRequiredViewAsType(source, R.id.rg_is_use_yucunkuan, "field 'rgIsUseYucunkuan'", RadioGroup.class);
        target.rgIsUseYucunkuanshop = Utils.findRequiredViewAsType(source, R.id.rg_is_use_yucunkuanshop, "field 'rgIsUseYucunkuanshop'", RadioGroup.class);
        // iv_product_list_clear and img_choose_chuku are clickable image views whose fields and
        // holders are both nulled in unbind().
        view = Utils.findRequiredView(source, R.id.iv_product_list_clear, "field 'ivProductListClear' and method 'onViewClicked'");
        target.ivProductListClear = Utils.castView(view, R.id.iv_product_list_clear, "field 'ivProductListClear'", ImageView.class);
        ivProductListClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_choose_chuku, "field 'img_choose_chuku' and method 'onViewClicked'");
        target.img_choose_chuku = Utils.castView(view, R.id.img_choose_chuku, "field 'img_choose_chuku'", ImageView.class);
        imgChooseChukuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Binding for the method only: no activity field receives img_pay_way, and the description
        // names only the method, so imgPayWayView is the sole reference kept for detaching the
        // listener.
        view = Utils.findRequiredView(source, R.id.img_pay_way, "method 'onViewClicked'");
        imgPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_feiyong_add is bound the same way as img_pay_way: a listener with no target field,
        // kept only in tvFeiyongAddView.
        view = Utils.findRequiredView(source, R.id.tv_feiyong_add, "method 'onViewClicked'");
        tvFeiyongAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Teardown order: claim the target and null it, empty the activity's fields, detach and drop
     * each listener holder, then run the base teardown.
     */
    @Override
    public void unbind() {
        OutLibAddEditActivity target = this.target;
        // Throws IllegalStateException on a second call; after the first call target is null, so
        // no field is cleared twice and the holders are never dereferenced when already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest of the teardown, so the cleared state is recorded even if a later
        // step throws.
        this.target = null;

        // Clearing the activity's fields drops its references to the views; code that touches
        // these fields after unbind() gets a NullPointerException, not a stale view.
        target.editReceUser = null;
        target.imgSelectReceUser = null;
        target.iv_product_choose = null;
        target.editPhoneNum = null;
        target.edit_realmoney = null;
        target.mTvArea = null;
        target.editAddr = null;
        target.edit_kouchu = null;
        target.editWuliu = null;
        target.editWuliuOrderCode = null;
        target.tv_cqwuliu_money = null;
        target.editWuliuMoney = null;
        target.cbZhidingKuaidi = null;
        target.cb_new_custom = null;
        target.lienr_yucunkuan = null;
        target.lienr_yucunkuanshop = null;
        target.liner_realmoney = null;
        target.liner_feiyong = null;
        target.tv_fahuo_date = null;
        target.rbXianfu = null;
        target.rbDaofu = null;
        target.rbKoufu = null;
        target.radioGroupSexId = null;
        target.mRbNoPay = null;
        target.mRbPay = null;
        target.mRgIsPay = null;
        target.mViewIsTui = null;
        target.mLlIsTui = null;
        target.mRbNoTui = null;
        target.mRbTui = null;
        target.mRgIsTui = null;
        target.tvFahuoStatus = null;
        target.tvLib = null;
        target.imgLib = null;
        target.tvPayWay = null;
        target.liner_zd_rate = null;
        target.liner_zd_money = null;
        target.tv_zd_rate = null;
        target.tv_zd_money = null;
        target.liner_fahuo = null;
        target.editAllMoney = null;
        target.editRecedMoney = null;
        target.editDaishouMoney = null;
        target.editShouxufei = null;
        target.editFukuannote = null;
        target.editNote = null;
        target.tvCmName = null;
        target.tv_cm_temp = null;
        target.tvDate = null;
        target.rvList = null;
        target.btnCommit = null;
        target.mRvList = null;
        target.nestedScrollView = null;
        target.rv_feiyong_list = null;
        target.tvProductCalss = null;
        target.imgProductCalss = null;
        target.mEditProductName = null;
        target.edit_feiyong_type = null;
        target.edit_feiyong_money = null;
        target.mEditSpec = null;
        target.mTvUnit = null;
        target.mImgUnit = null;
        target.mEditCounts = null;
        target.mEditUnitPrice = null;
        target.mEditMoney = null;
        target.editRemark = null;
        target.mTvAdd = null;
        target.editTclv = null;
        target.editTCJinE = null;
        target.llTclv = null;
        target.liner_kou = null;
        target.liner_fahuo_status = null;
        target.liner_wuliu_numer = null;
        target.liner_wuliu_money = null;
        target.liner_is_pay = null;
        target.liner_cq = null;
        target.liner_new_custom = null;
        target.liner_product_calss = null;
        target.liner_JiFen = null;
        target.tx_total_jifen = null;
        target.tx_yu_jifen = null;
        target.tx_jifen_desc = null;
        target.tx_dikou_money = null;
        target.tx_dikou_jifen = null;
        target.liner_new_kuaidi = null;
        target.lienr_hidetel = null;
        target.liner_tuihuo = null;
        target.imgScancode = null;
        target.rb_use_hidetel = null;
        target.cb_tuihuo = null;
        target.cb_zengpin = null;
        target.rg_is_use_hidetel = null;
        target.rbUseYucunkuanYes = null;
        target.rbUseYucunkuanYesshop = null;
        target.tx_yucun = null;
        target.rgIsUseYucunkuan = null;
        target.rgIsUseYucunkuanshop = null;
        target.ivProductListClear = null;
        target.img_choose_chuku = null;

        // Each listener captures target through the final constructor parameter, so removing it
        // stops the views from keeping the activity reachable through it; nulling the holder then
        // drops this binding's own reference to the view.
        tvReceUserView.setOnClickListener(null);
        tvReceUserView = null;
        imgSelectReceUserView.setOnClickListener(null);
        imgSelectReceUserView = null;
        productChooseView.setOnClickListener(null);
        productChooseView = null;
        mTvAreaView.setOnClickListener(null);
        mTvAreaView = null;
        editWuliuView.setOnClickListener(null);
        editWuliuView = null;
        tvFahuoDateView.setOnClickListener(null);
        tvFahuoDateView = null;
        tvLibView.setOnClickListener(null);
        tvLibView = null;
        imgLibView.setOnClickListener(null);
        imgLibView = null;
        tvPayWayView.setOnClickListener(null);
        tvPayWayView = null;
        tvCmNameView.setOnClickListener(null);
        tvCmNameView = null;
        tvCmTempView.setOnClickListener(null);
        tvCmTempView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        tvProductCalssView.setOnClickListener(null);
        tvProductCalssView = null;
        editFeiyongTypeView.setOnClickListener(null);
        editFeiyongTypeView = null;
        mTvUnitView.setOnClickListener(null);
        mTvUnitView = null;
        mImgUnitView.setOnClickListener(null);
        mImgUnitView = null;
        mEditUnitPriceView.setOnClickListener(null);
        mEditUnitPriceView = null;
        mTvAddView.setOnClickListener(null);
        mTvAddView = null;
        imgScancodeView.setOnClickListener(null);
        imgScancodeView = null;
        ivProductListClearView.setOnClickListener(null);
        ivProductListClearView = null;
        imgChooseChukuView.setOnClickListener(null);
        imgChooseChukuView = null;
        imgPayWayView.setOnClickListener(null);
        imgPayWayView = null;
        tvFeiyongAddView.setOnClickListener(null);
        tvFeiyongAddView = null;

        // Base teardown runs last, after every field of this class has been cleared.
        super.unbind();
    }
}
