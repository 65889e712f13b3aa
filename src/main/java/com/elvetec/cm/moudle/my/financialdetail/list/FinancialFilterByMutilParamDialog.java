/*
 * A filter dialog anchored to the bottom of the screen. The constructor loads the layout, hands
 * each supplied tag list to a CommonHotTagView, and gives each view a selection listener that
 * overwrites one selected-tag field. It then sets which sections start visible and the initial
 * state of the two check boxes. In onViewClicked, a header text toggles its tag view, the empty
 * area cancels, and reset or sure call the DialogOperatCallBack before cancelling. The
 * selected-tag fields are the state shared between those listeners and onViewClicked, so sure
 * reports whatever tag was tapped last in each view.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

public class FinancialFilterByMutilParamDialog extends BaseDialog {

    /**
     * The constructor reads these bound views right after setDialogContentView, so they must
     * already be bound when that call returns.
     */
    @BindView(R.id.tv_add_team)
    TextView tv_add_team;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_tuikuan_state)
    TextView tv_tuikuan_state;
    @BindView(R.id.tv_send_state)
    TextView tv_send_state;
    @BindView(R.id.tv_fahuo_state)
    TextView tv_fahuo_state;
    @BindView(R.id.htv_add_team)
    CommonHotTagView htv_add_team;
    @BindView(R.id.htv_add_user)
    CommonHotTagView mHtvAddUser;
    @BindView(R.id.htv_lib)
    CommonHotTagView mHtvLib;
    @BindView(R.id.htv_pay_way)
    CommonHotTagView mHtvPayWay;
    @BindView(R.id.htv_area)
    CommonHotTagView mHtvArea;
    @BindView(R.id.htv_shoukuan_state)
    CommonHotTagView htvShoukuanState;
    @BindView(R.id.htv_tuikuan_state)
    CommonHotTagView htvTuikuanState;
    @BindView(R.id.htv_shenpi_state)
    CommonHotTagView htvShenpiState;
    @BindView(R.id.htv_send_state)
    CommonHotTagView htv_send_state;
    @BindView(R.id.htv_fahuo_state)
    CommonHotTagView htvFahuoState;
    @BindView(R.id.liner_zhangtao)
    LinearLayout liner_zhangtao;
    @BindView(R.id.liner_kemu)
    LinearLayout liner_kemu;

    /**
     * Each field starts as an entity built from an empty string, so pressing sure before tapping a
     * tag reports that entity's tagName. The listeners replace it with the tapped tag.
     */
    CommonHotTagEntity mAddTeamSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mAddUserSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mLibSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mPayWaySelected = new CommonHotTagEntity("");
    CommonHotTagEntity areaSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mShoukuanStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mTuikuanStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mShenpiStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mSendStateSelected = new CommonHotTagEntity("");
    /**
     * The check boxes are found with findViewById at the end of the constructor rather than bound,
     * so they stay null until then.
     */
    CheckBox cb_yuncun;
    CheckBox cb_new_order;

    Context mContext;

    /**
     * It is called without a null check in reset and sure, so it must be non-null.
     */
    DialogOperatCallBack mDialogOperatCallBack;

    /**
     * Lists map in order to team, user, lib, pay way, area, shoukuan, tuikuan, shenpi and send
     * state. list1, list5 and list6 must be non-null because size() is called on them. iscuncun
     * and isNew preset the two check boxes.
     */
    public FinancialFilterByMutilParamDialog(Context context, List<CommonHotTagEntity> list1, List<CommonHotTagEntity> list2,
                                             List<CommonHotTagEntity> list3, List<CommonHotTagEntity> list4, List<CommonHotTagEntity> list5,
                                             List<CommonHotTagEntity> list6, List<CommonHotTagEntity> list7, List<CommonHotTagEntity> list8,
                                             List<CommonHotTagEntity> list9,
                                             boolean iscuncun, boolean isNew,
                                             DialogOperatCallBack callBack) {
        super(context, R.style.Theme_GeneralDialog);

        // This must come first, since every later line touches views from this layout.
        setDialogContentView(R.layout.dialog_financial_filter_by_muti_param);

        mContext = context;
        mDialogOperatCallBack = callBack;

        // The position argument is ignored, and only the tapped entity is kept, so a later tap in
        // the same view replaces an earlier one.
        htv_add_team.setData(list1, (position, tag) -> mAddTeamSelected = tag);
        mHtvAddUser.setData(list2, (position, tag) -> mAddUserSelected = tag);
        mHtvLib.setData(list3, (position, tag) -> mLibSelected = tag);
        mHtvPayWay.setData(list4, (position, tag) -> mPayWaySelected = tag);
        mHtvArea.setData(list5, (position, tag) -> areaSelected = tag);
        htvShoukuanState.setData(list6, (position, tag) -> mShoukuanStateSelected = tag);
        htvTuikuanState.setData(list7, (position, tag) -> mTuikuanStateSelected = tag);
        htvShenpiState.setData(list8, (position, tag) -> mShenpiStateSelected = tag);
        htv_send_state.setData(list9, (position, tag) -> mSendStateSelected = tag);
        htvFahuoState.setData(list4, (position, tag) -> mPayWaySelected = tag);

        // With a non-empty team list, the header text shows while the tag view starts collapsed.
        // With an empty list, both are hidden, so the header cannot be tapped to expand it. For
        // example, a list of 3 teams shows tv_add_team, and a list of 0 shows nothing.
        if (list1.size() > 0) {
            tv_add_team.setVisibility(View.VISIBLE);
            htv_add_team.setVisibility(View.GONE);
        } else {
            tv_add_team.setVisibility(View.GONE);
            htv_add_team.setVisibility(View.GONE);
        }

       /**
        * 查询条件展示和隐藏
        */
        if (list5.size() > 0) {
            liner_zhangtao.setVisibility(View.VISIBLE);
        } else {
            liner_zhangtao.setVisibility(View.GONE);
        }
        // liner_kemu follows list6 the same way; for example, an empty list6 removes that whole
        // section from the layout.
        if (list6.size() > 0) {
            liner_kemu.setVisibility(View.VISIBLE);
        } else {
            liner_kemu.setVisibility(View.GONE);
        }

        // Restores the caller's previous check states each time a new dialog is built.
        cb_yuncun = findViewById(R.id.cb_yuncun);
        cb_yuncun.setChecked(iscuncun);

        cb_new_order = findViewById(R.id.cb_new_order);
        cb_new_order.setChecked(isNew);
    }

    @Override
    public void show() {
        // The window attributes are changed only after super.show(), so the shown window gets the
        // bottom gravity, full width and wrapped height.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Zeroing the decor padding lets the content reach both screen edges instead of keeping
        // the window's default inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.view_empty, R.id.tv_add_team,
            R.id.tv_add_user, R.id.tv_lib, R.id.tv_pay_way, R.id.tv_area,
            R.id.tv_shoukuan_state, R.id.tv_tuikuan_state, R.id.tv_shenpi_state, R.id.tv_send_state, R.id.tv_fahuo_state,
            R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping outside the content closes the dialog without calling either callback
            // method.
            case R.id.view_empty:
                cancel();
                break;
            // Each header passes its matching tag view to showViewOrHideView; tv_fahuo_state, for
            // instance, drives htvFahuoState.
            case R.id.tv_add_team:
                showViewOrHideView(htv_add_team);
                break;
            case R.id.tv_add_user:
                showViewOrHideView(mHtvAddUser);
                break;
            case R.id.tv_lib:
                showViewOrHideView(mHtvLib);
                break;
            case R.id.tv_pay_way:
                showViewOrHideView(mHtvPayWay);
                break;
            case R.id.tv_area:
                showViewOrHideView(mHtvArea);
                break;
            case R.id.tv_shoukuan_state:
                showViewOrHideView(htvShoukuanState);
                break;
            case R.id.tv_tuikuan_state:
                showViewOrHideView(htvTuikuanState);
                break;
            case R.id.tv_shenpi_state:
                showViewOrHideView(htvShenpiState);
                break;
            case R.id.tv_send_state:
                showViewOrHideView(htv_send_state);
                break;
            case R.id.tv_fahuo_state:
                showViewOrHideView(htvFahuoState);
                break;

            case R.id.tv_reset:
                // The selected-tag fields are not cleared here; the dialog closes right after, and
                // the callback receives no values.
                mDialogOperatCallBack.reset();
                cancel();
                break;
            case R.id.tv_sure:

                // The first four values fall back to an empty string when their field is null.
                // Area and the three state values read tagName directly. The send state comes from
                // obj1 cast to String, not from tagName. The check boxes are read at click time,
                // so toggling them after construction is what gets reported.
                mDialogOperatCallBack.sure(mAddTeamSelected == null ? "" : mAddTeamSelected.tagName,
                        mAddUserSelected == null ? "" : mAddUserSelected.tagName,
                        mLibSelected == null ? "" : mLibSelected.tagName,
                        mPayWaySelected == null ? "" : mPayWaySelected.tagName,
                        areaSelected.tagName,
                        mShoukuanStateSelected.tagName, mTuikuanStateSelected.tagName,
                        mShenpiStateSelected.tagName, (String) mSendStateSelected.obj1,
                        cb_yuncun.isChecked(), cb_new_order.isChecked());
                cancel();
                break;
        }
    }

    public interface DialogOperatCallBack {
        /**
         * Arguments arrive in the same order as the constructor's tag lists, followed by the two
         * check states.
         */
        void sure(String addTeam, String addUser, String lib, String payWay, String area, String shoukuanState, String tuikuanState, String shenpiState, String sendState,boolean isCunCun,boolean isNew);

        void reset();
    }
}
