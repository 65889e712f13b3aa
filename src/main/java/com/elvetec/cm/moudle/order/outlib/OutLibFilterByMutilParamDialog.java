/*
 * Bottom-sheet filter dialog for outbound-stock orders: each section pairs a header TextView with
 * a CommonHotTagView of choices, and each tag pick is stored in a matching selection field.
 * Picking an area opens up to three chained city lists that build citySelected as a comma-prefixed
 * path. Tapping sure hands all stored selections to the DialogOperatCallBack and closes the
 * dialog; reset calls the callback's reset and closes it. Which sections appear depends on
 * OrderFragment.pageStatus and on whether the add-team and comesite lists have data.
 */
package com.elvetec.cm.moudle.order.outlib;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.moudle.home.OrderFragment;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

public class OutLibFilterByMutilParamDialog extends BaseDialog {

    /**
     * Only read in onViewClicked, to report sure or reset.
     */
    DialogOperatCallBack mDialogOperatCallBack;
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

    @BindView(R.id.tv_add_team)
    TextView tv_add_team;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;

    /**
     * Each selection starts as a placeholder tag and is replaced by whatever the matching tag view
     * reports, so it stays non-null until a listener assigns null.
     */
    CommonHotTagEntity mAddTeamSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mComesiteSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mAddUserSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mLibSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mPayWaySelected = new CommonHotTagEntity("");
    CommonHotTagEntity areaSelected = new CommonHotTagEntity("");
    /**
     * City path chosen in the area's city lists: empty for none, otherwise a comma before each
     * level, e.g. ",A", ",A,B" or ",A,B,C".
     */
    String citySelected = "";
    CommonHotTagEntity mShoukuanStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mTuikuanStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mShenpiStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mSendStateSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mFahuoStateSelected = new CommonHotTagEntity("");
    @BindView(R.id.htv_shoukuan_state)
    CommonHotTagView htvShoukuanState;
    @BindView(R.id.htv_tuikuan_state)
    CommonHotTagView htvTuikuanState;
    @BindView(R.id.tv_tuikuan_state)
    TextView tv_tuikuan_state;
    @BindView(R.id.tv_fahuo_state)
    TextView tv_fahuo_state;
    @BindView(R.id.htv_shenpi_state)
    CommonHotTagView htvShenpiState;
    @BindView(R.id.htv_send_state)
    CommonHotTagView htv_send_state;
    @BindView(R.id.tv_send_state)
    TextView tv_send_state;
    @BindView(R.id.htv_fahuo_state)
    CommonHotTagView htvFahuoState;
    @BindView(R.id.htv_comesite)
    CommonHotTagView htv_comesite;
    @BindView(R.id.tv_comesite)
    TextView tv_comesite;

    /**
     * Used as the context for the chained city AlertDialogs.
     */
    Context mContext;

    public OutLibFilterByMutilParamDialog(Context context,
                                          List<CommonHotTagEntity> addTeamData,
                                          List<CommonHotTagEntity> addUserData,
                                          List<CommonHotTagEntity> libData,
                                          List<CommonHotTagEntity> payWayData,
                                          List<CommonHotTagEntity> areaData,
                                          List<CommonHotTagEntity> shoukuanStateData,
                                          List<CommonHotTagEntity> tuikuanStateData,
                                          List<CommonHotTagEntity> shenpiStatekData,
                                          List<CommonHotTagEntity> sendStateData,
                                          List<CommonHotTagEntity> fahuoStateData,
                                          List<CommonHotTagEntity> comesiteData,
                                          DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        // The content view is set before any bound view field is used below.
        setDialogContentView(R.layout.dialog_out_lib_filter_by_muti_param);
        this.mContext = context;
        this.mDialogOperatCallBack = dialogOperatCallBack;
        // Each tag view reports picks through its listener; the index argument is ignored and only
        // the tag is kept.
        htv_comesite.setData(comesiteData,((i ,mHotTagEntity)->{
            mComesiteSelected = mHotTagEntity;
        }));
        htv_add_team.setData(addTeamData, (i, mHotTagEntity) -> {
            mAddTeamSelected = mHotTagEntity;
        });
        mHtvAddUser.setData(addUserData, (i, mHotTagEntity) -> mAddUserSelected = mHotTagEntity);
        mHtvLib.setData(libData, (i, mHotTagEntity) -> mLibSelected = mHotTagEntity);
        mHtvPayWay.setData(payWayData, (i, mHotTagEntity) -> mPayWaySelected = mHotTagEntity);
        // Every area pick is stored, but the city chooser opens only for a selected tag carrying
        // an AreaEntity.ListitemBean in obj1, using its name and id as the province.
        mHtvArea.setData(areaData, (i, mHotTagEntity) -> {
            areaSelected = mHotTagEntity;
            if (mHotTagEntity != null && mHotTagEntity.isSelect && mHotTagEntity.obj1 != null) {
                AreaEntity.ListitemBean listitemBean = (AreaEntity.ListitemBean) mHotTagEntity.obj1;
                showCityListDialog(listitemBean.getAreaName(), listitemBean.getId());
            }
        });

        htvShoukuanState.setData(shoukuanStateData, (i, commonHotTagEntity) -> mShoukuanStateSelected = commonHotTagEntity);
        htvTuikuanState.setData(tuikuanStateData, (i, commonHotTagEntity) -> mTuikuanStateSelected = commonHotTagEntity);
        htvShenpiState.setData(shenpiStatekData, (i, commonHotTagEntity) -> mShenpiStateSelected = commonHotTagEntity);
        htv_send_state.setData(sendStateData, (i, commonHotTagEntity) -> mSendStateSelected = commonHotTagEntity);
        htvFahuoState.setData(fahuoStateData, (i, commonHotTagEntity) -> mFahuoStateSelected = commonHotTagEntity);

        // When pageStatus is 0 the add-team, payway, area, tuikuan, send, fahuo and comesite
        // sections are hidden; add-user, lib, shoukuan and shenpi stay.
        if (OrderFragment.pageStatus == 0) {
            htv_add_team.setVisibility(View.GONE);
            tv_add_team.setVisibility(View.GONE);
            mHtvPayWay.setVisibility(View.GONE);
            tv_area.setVisibility(View.GONE);
            mHtvArea.setVisibility(View.GONE);
            tv_pay_way.setVisibility(View.GONE);
            htvTuikuanState.setVisibility(View.GONE);
            tv_tuikuan_state.setVisibility(View.GONE);
            htv_send_state.setVisibility(View.GONE);
            tv_send_state.setVisibility(View.GONE);
            htvFahuoState.setVisibility(View.GONE);
            tv_fahuo_state.setVisibility(View.GONE);
            htv_comesite.setVisibility(View.GONE);
            tv_comesite.setVisibility(View.GONE);
        }

        // Add-team and comesite sections are also hidden whenever their data is null or empty,
        // whatever pageStatus is.
        if (addTeamData == null || addTeamData.size() <= 0) {
            htv_add_team.setVisibility(View.GONE);
            tv_add_team.setVisibility(View.GONE);
        }

        if (comesiteData == null || comesiteData.size() <= 0) {
            htv_comesite.setVisibility(View.GONE);
            tv_comesite.setVisibility(View.GONE);
        }
    }

    /**
     * First level of the city chooser: lists AppUtil.getCitysByProvinceCode for the province code.
     * A picked entry with a non-empty first sub-entry opens the second level; otherwise the path
     * becomes just that entry, e.g. ",X".
     */
    private void showCityListDialog(String privanceName, String privanceCode) {
        final String[] data = AppUtil.getCitysByProvinceCode(privanceCode);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setTitle("选择 " + privanceName + " 城市");
        dialog.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String city = data[which];
                // The next-level lookup is keyed by the picked entry's name, not by a code.
                String[] data2 = AppUtil.getCitysByProvinceCode2(city);
                if (data2.length > 0 && !TextUtils.isEmpty(data2[0])) {
                    showCityListDialog2(privanceName, city, privanceCode);
                } else {
                    citySelected = "," + data[which];
                }
            }
        });
        dialog.setCancelable(true);
        // Both buttons clear citySelected, so leaving this level by a button keeps no city; only a
        // list tap sets one.
        dialog.setPositiveButton("返回", (dialog1, which) -> citySelected = "");
        dialog.setNegativeButton("确定", (dialog12, which) -> {
            citySelected = "";
            dialog12.dismiss();
        });
        dialog.show();
    }

    /**
     * Second level: lists entries under the chosen first-level entry; a pick with its own
     * sub-entries opens the third level, else the path becomes ",area,pick".
     */
    private void showCityListDialog2(String privanceName, String area, String privanceCode) {
        // Entries come from getCitysByProvinceCode3 keyed by the first-level name, the same lookup
        // used below to test for a third level.
        final String[] data2 = AppUtil.getCitysByProvinceCode3(area);
        AlertDialog.Builder dialog2 = new AlertDialog.Builder(mContext);
        dialog2.setTitle("选择 " + area + " 城市");
        dialog2.setItems(data2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                String city = data2[which];
                String[] data3 = AppUtil.getCitysByProvinceCode3(city);
                if (data3.length > 0 && !TextUtils.isEmpty(data3[0])) {
                    showCityListDialog3(privanceName, area, city, privanceCode);
                } else {
                    citySelected = "," + area + "," + data2[which];
                }
            }
        });
        dialog2.setCancelable(true);
        // Going back clears the path and reopens the first level; confirming keeps only the
        // first-level entry, giving ",area".
        dialog2.setPositiveButton("返回", (dialog11, which) -> {
            citySelected = "";
            showCityListDialog(privanceName, privanceCode);
        });
        dialog2.setNegativeButton("确定", (dialog14, which) -> {
            citySelected = "," + area;
            dialog14.dismiss();
        });
        dialog2.show();
    }

    /**
     * Third and last level: any pick sets the full path ",area,city,pick" with no further lookup.
     */
    private void showCityListDialog3(String privanceName, String area, String city, String privanceCode) {
        final String[] data3 = AppUtil.getCitysByProvinceCode3(city);
        AlertDialog.Builder dialog3 = new AlertDialog.Builder(mContext);
        dialog3.setTitle("选择 " + city + " 城市");
        dialog3.setItems(data3, (dialog13, which) -> citySelected = "," + area + "," + city + "," + data3[which]);
        dialog3.setCancelable(true);
        // Back clears the path and reopens the second level for the same entry; confirming stops
        // at ",area,city".
        dialog3.setPositiveButton("返回", (dialog15, which) -> {
            citySelected = "";
            showCityListDialog2(privanceName, area, privanceCode);
        });
        dialog3.setNegativeButton("确定", (dialog16, which) -> {
            citySelected = "," + area + "," + city;
            dialog16.dismiss();
        });
        dialog3.show();
    }

    @Override
    public void show() {
        super.show();
        // Once shown, the window is pinned to the bottom, full width (-1 is MATCH_PARENT) and
        // content height (-2 is WRAP_CONTENT), with decor padding removed so it spans edge to
        // edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = -1;
        params.height = -2;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.view_empty, R.id.tv_reset, R.id.tv_sure, R.id.tv_add_team, R.id.tv_area, R.id.tv_add_user, R.id.tv_lib, R.id.tv_shoukuan_state, R.id.tv_tuikuan_state, R.id.tv_shenpi_state, R.id.tv_send_state, R.id.tv_fahuo_state, R.id.tv_pay_way, R.id.tv_comesite})
    public void onViewClicked(View view) {
        // Header taps pass the matching tag view to showViewOrHideView; view_empty, reset and sure
        // end the dialog with cancel().
        switch (view.getId()) {
            case R.id.tv_add_team:
                showViewOrHideView(htv_add_team);
                break;
            case R.id.tv_add_user:
                showViewOrHideView(mHtvAddUser);
                break;
            case R.id.tv_lib:
                showViewOrHideView(mHtvLib);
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
            case R.id.tv_pay_way:
                showViewOrHideView(mHtvPayWay);
                break;
            case R.id.tv_area:
                showViewOrHideView(mHtvArea);
                break;
            case R.id.tv_comesite:
                showViewOrHideView(htv_comesite);
                break;
            case R.id.view_empty:
                cancel();
                break;
            case R.id.tv_reset:
                // The callback is told before cancel(), and the dialog's own selection fields are
                // left as they are.
                mDialogOperatCallBack.reset();
                cancel();
                break;
            case R.id.tv_sure:
                // The first four values fall back to "" when their selection is null and otherwise
                // pass tagName; the shoukuan, tuikuan, shenpi and send states pass obj1 cast to
                // String; fahuo and comesite pass tagName; area goes as the whole tag with
                // citySelected beside it.
                mDialogOperatCallBack.sure(mAddTeamSelected == null ? "" : mAddTeamSelected.tagName,
                        mAddUserSelected == null ? "" : mAddUserSelected.tagName,
                        mLibSelected == null ? "" : mLibSelected.tagName,
                        mPayWaySelected == null ? "" : mPayWaySelected.tagName,
                        areaSelected,
                        citySelected,
                        (String) mShoukuanStateSelected.obj1,
                        (String) mTuikuanStateSelected.obj1,
                        (String) mShenpiStateSelected.obj1,
                        (String) mSendStateSelected.obj1,
                        mFahuoStateSelected.tagName,
                        mComesiteSelected.tagName);

                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the dialog's outcome: sure with every filter value in the order built in
     * onViewClicked, or reset.
     */
    public interface DialogOperatCallBack {
        void sure(String addTeam, String addUser, String lib, String payWay, CommonHotTagEntity areaSelected, String citySelected,String shoukuanState,String tuikuanState,String shenpiState,String sendState,String fahuoState,String comesite);
        void reset();
    }
}
