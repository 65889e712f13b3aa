/*
 * Shows the outbound stock statistics screen. It has a paged list loaded through the injected
 * presenter, a summary grid filled from the same response, and three filters: search text, date
 * range and a multi-choice dialog. onCreate injects dependencies and fills three tag lists for the
 * dialog. Each list comes from cached JSON or, when that cache entry is empty, from a presenter
 * request whose success callback appends to the list. onCreate then loads page 1. Every filter
 * writes into mReqParamEntity, hands it to the presenter and reloads page 1, so after the first
 * filter change the activity and presenter share one request object.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.PayWayEntity;
import com.elvetec.cm.api.entity.order.other.OutLibStatisticalEntity;
import com.elvetec.cm.api.entity.paramentity.OutLibStatisticListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.order.outlibstatis.dagger.DaggerOutLibStatisticalComponent;
import com.elvetec.cm.moudle.order.outlibstatis.dagger.OutLibStatisticalModule;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OutLibStatisticalActivity extends BaseAppListActivity implements OutLibStatisticalContract.View {


    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    @Inject
    OutLibStatisticalPresenter mPresenter;

    @Inject
    AppRepository mAppRepository;


    /**
     * Tag lists behind the multi-choice filter dialog. They are filled from cache in onCreate or
     * by the presenter callbacks below, and are passed to the dialog by reference when it is
     * built.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();
    List<CommonHotTagEntity> mTeamList = new ArrayList<>();
    List<CommonHotTagEntity> mPayWayList = new ArrayList<>();

    /**
     * Current filter values. Filter actions change this object in place; only reset replaces it
     * with a new one.
     */
    OutLibStatisticListReqParamEntity mReqParamEntity = new OutLibStatisticListReqParamEntity();


    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, OutLibStatisticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before mPresenter or mAppRepository is used below. The module
        // receives this activity, and that is how the presenter gets its view.
        DaggerOutLibStatisticalComponent.builder().appComponent(SysApp.getsAppComponent())
                .outLibStatisticalModule(new OutLibStatisticalModule(this)).build().inject(this);

        initView();
        // When cached staff JSON exists, no request is made. Each item becomes a tag labelled with
        // UserName that carries UserID in obj1, so a cache with two entries yields two tags. An
        // empty entry falls back to the presenter, whose callback fills the same list later.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outCmService", false, null))) {
            CmServiceEntity cmServiceEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outCmService", false, null), CmServiceEntity.class);
            for (CmServiceEntity.ListitemBean customerTypeEntity : cmServiceEntity.listitem) {

                CommonHotTagEntity commonHotTagEntity = new CommonHotTagEntity(customerTypeEntity.UserName);
                commonHotTagEntity.obj1 = customerTypeEntity.UserID;
                mCmServiceList.add(commonHotTagEntity);
            }
        } else {
            mPresenter.getCmServiceList();
        }
        // Team tags carry only the TeamKind label and leave obj1 unset.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outProjectTeam", false, null))) {
            ProjectTeamEntity projectTeamEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData
                    ("outProjectTeam", false, null), ProjectTeamEntity.class);
            for (ProjectTeamEntity.ListitemBean listitemBean : projectTeamEntity.listitem) {

                CommonHotTagEntity commonHotTagEntity = new CommonHotTagEntity(listitemBean.TeamKind);
                mTeamList.add(commonHotTagEntity);
            }
        } else {
            mPresenter.getProjectTeam();
        }
        // Payment-way tags carry only the FuKuanKind label.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outInOutLibPayWay", false, null))) {
            PayWayEntity payWayEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outInOutLibPayWay", false,
                    null), PayWayEntity.class);
            for (PayWayEntity.ListitemBean customerTypeEntity : payWayEntity.listitem) {

                CommonHotTagEntity commonHotTagEntity = new CommonHotTagEntity(customerTypeEntity.FuKuanKind);
                mPayWayList.add(commonHotTagEntity);
            }
        } else {
            mPresenter.reqPayWayList();
        }


        // The presenter has no request object yet, so reqData creates a default one for this first
        // load.
        loadPageData(1);
        OutLibStatisticalActivity mContext = this;
        // This fetch runs alongside the list load. It requests app info for "ChuKu", stores it on
        // SysApp and caches the four GGHome values. Stream errors are swallowed by the empty
        // handler.
        mAppRepository.getAppTJ("ChuKu")
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.msg)) {
                        SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                        SysApp.appLatestVersionInfoEntity = entity;
                        CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                        CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                    } else {
                        // A response that is not ok still stores the same values when the entity
                        // exists, then shows its message in a dialog.
                        if (entity != null) {
                            SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = entity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                        }
                        SysApp.initDialog(mContext, entity.msg);
                    }
                }, e -> {

                });
    }


    private void initView() {
        setTitle("出库统计");
    }

    @Override
    public void loadPageData(int pageNo) {
        // Called for the first load and after every filter change. Paging and the request itself
        // are left to the presenter.
        mPresenter.reqData(pageNo);
    }

    @Override
    public SuperAdapter initAdapter() {
        // Rows use the statistics adapter, and its item callback does nothing.
        return new OutLibStatisticalAdapter(mContext, bean -> {
        });
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_out_lib_statistic;
    }

    @OnClick({R.id.edit_input_box, R.id.tv_filt, R.id.img_filt, R.id.tv_shaixuan, R.id.img_shaixuan})
    public void onClick(View view) {
        // Each filter branch updates mReqParamEntity, passes it to the presenter and reloads from
        // page 1, so paging restarts under the new filter.
        switch (view.getId()) {
            case R.id.edit_input_box:
                showFilterBySearchContentDialog(editInputBox, s -> {
                    mReqParamEntity.skey = s;
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                });
                break;
            case R.id.img_filt:
            case R.id.tv_filt:
                // Both date bounds are replaced together, and the search text and dialog filters
                // keep their values.
                showFilterByDateDialog((sdatebegin, sdateend) -> {
                    mReqParamEntity.sdatebegin = sdatebegin;
                    mReqParamEntity.sdateend = sdateend;
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                });
                break;
            case R.id.tv_shaixuan:
            case R.id.img_shaixuan:
                showCustomersFilterDialog();
                break;
            default:
        }
    }

    @Override
    public void getOutLibStatisticalInfoSucc(OutLibStatisticalEntity bean) {
        // Builds six summary cells in a fixed order. Only the first passes true, and the blank
        // fifth cell keeps the commission cell in sixth place.
        List<GridTextEntity> gridTextEntities = new ArrayList<>();
        gridTextEntities.add(new GridTextEntity("总计金额：" + bean.getzJinE2(), true));
        gridTextEntities.add(new GridTextEntity("已收款：" + bean.getZShouJinE2(), false));
        gridTextEntities.add(new GridTextEntity("代收款：" + bean.getzDaiShou2(), false));
        gridTextEntities.add(new GridTextEntity("物流费：" + bean.getZKuaiDiFei2(), false));
        gridTextEntities.add(new GridTextEntity("", false));
        gridTextEntities.add(new GridTextEntity("提成：" + bean.getzTiCheng2(), false));

        setBottomStatisticalInfo(gridTextEntities);
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        // Appends to the existing tag list without clearing it, so a repeated callback would add
        // duplicate tags.
        for (CmServiceEntity.ListitemBean cmServiceEntity : list) {
            CommonHotTagEntity commonHotTagEntity = new CommonHotTagEntity(cmServiceEntity.UserName);
            commonHotTagEntity.obj1 = cmServiceEntity.UserID;
            mCmServiceList.add(commonHotTagEntity);
        }
    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list) {
        for (ProjectTeamEntity.ListitemBean listitemBean : list) {
            mTeamList.add(new CommonHotTagEntity(listitemBean.TeamKind));
        }
    }

    @Override
    public void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> list) {
        for (PayWayEntity.ListitemBean listitemBean : list) {
            mPayWayList.add(new CommonHotTagEntity(listitemBean.FuKuanKind));
        }
    }


    /**
     * Built on first open and then reused, so selections persist between openings. Reset sets it
     * to null so the next open builds a new dialog.
     */
    OutLibStatisticFilterByMutilParamDialog mCustomersFilterDialog;

    private void showCustomersFilterDialog() {
        if (mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new OutLibStatisticFilterByMutilParamDialog(mContext, mTeamList, mCmServiceList,
                    mPayWayList, new OutLibStatisticFilterByMutilParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity steam, CommonHotTagEntity skefsuEntity, String fukunaKind) {
                    // The staff filter sends the UserID held in obj1, not the visible name, and
                    // the team filter sends its tag label. A missing selection sends an empty
                    // string, and the payment kind is passed as given.
                    mReqParamEntity.skefu = skefsuEntity != null && skefsuEntity.obj1 != null ? (String) skefsuEntity.obj1 : "";
                    mReqParamEntity.steam = steam != null && steam.tagName != null ? steam.tagName : "";
                    mReqParamEntity.sfukuankind = fukunaKind;
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clears the selection flags on the shared tag lists and discards the dialog.
                    // It then starts from a new request object, which also drops the search text
                    // and date range, and the presenter adopts it before reloading.
                    resetHot(mCmServiceList);
                    resetHot(mTeamList);
                    resetHot(mPayWayList);
                    mCustomersFilterDialog = null;
                    mReqParamEntity = new OutLibStatisticListReqParamEntity();
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                }
            });
        }
        // Stops a visible dialog from being shown a second time.
        if (mCustomersFilterDialog.isShowing()) return;
        mCustomersFilterDialog.show();
    }

    public void resetHot(List<CommonHotTagEntity> hotTagEntities) {
        // A null or empty list is left untouched.
        if (hotTagEntities != null && hotTagEntities.size() > 0) {
            for (CommonHotTagEntity commonHotTagEntity : hotTagEntities) {
                commonHotTagEntity.isSelect = false;
            }
        }
    }
}
