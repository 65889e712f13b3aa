/*
 * Shows a paged, filterable stock list that works either as a plain inventory screen or, when
 * opened with isSeleceCmMode, as a product picker that returns the tapped item to its caller.
 * onCreate injects the presenter and asks it for spec, unit, warehouse and class lists. The
 * success callbacks turn those lists into tags for the filter dialog, and onCreate then loads page
 * 1. Every query goes through mReqParamEntity: search, filter and reset each change it, hand it to
 * the presenter with setmReqParamEntity and reload page 1. firstEnter marks a trip to the edit
 * screen so that onResume can refresh the current page on the way back.
 */
package com.elvetec.cm.moudle.order.stock.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.ProductClassEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductSpecEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductUnitEntity;
import com.elvetec.cm.api.entity.order.inoutlib.StockEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.paramentity.StockListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockActivity;
import com.elvetec.cm.moudle.order.stock.list.dagger.DaggerStockComponent;
import com.elvetec.cm.moudle.order.stock.list.dagger.StockModule;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockActivity extends BaseAppListActivity implements StockContract.View {

    /**
     * Shared static read by StockAdapter on every bind; product images load only when it equals
     * "1".
     */
    public static String showpic = "";
    StockAdapter adapter;
    /**
     * Source kind taken from the launching intent and copied into every fresh request entity, so a
     * filter reset keeps it.
     */
    String comekind;
    @BindView(R.id.edit_input_box)
    EditText editInputBox;
    @Inject
    StockPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;
    /**
     * Built on the first open and then kept; reset sets it to null so that the next open builds a
     * new one.
     */
    StockFilterByMutilParamDialog mStockFilterDialog;
    /**
     * Tag lists for the filter dialog; a success callback replaces the list only when its results
     * are non-empty, so a null or empty reply keeps the old tags.
     */
    List<CommonHotTagEntity> mGuigeList = new ArrayList<>();
    List<CommonHotTagEntity> mDanweiList = new ArrayList<>();
    List<CommonHotTagEntity> mCangkuList = new ArrayList<>();
    List<CommonHotTagEntity> mfenleiList = new ArrayList<>();
    boolean mNewNoCall = false;
    /**
     * True in picker mode: a tapped item is returned as the result instead of opening the editor,
     * deletes are ignored and the add button is not offered.
     */
    boolean isSeleceCmMode = false;
    /**
     * Single holder of the current search key and filters; the presenter is handed this object
     * again before each reload.
     */
    StockListReqParamEntity mReqParamEntity = new StockListReqParamEntity();
    /**
     * Set before leaving for the editor; onResume clears it and reloads once on the way back.
     */
    boolean firstEnter = false;

    /**
     * Starts the screen for a result under reqestCode; only picker mode ever sets a result.
     */
    public static void newInstance(Activity activity, boolean isSeleceCmMode, String comekind, int reqestCode) {
        Intent intent = new Intent(activity, StockActivity.class);
        intent.putExtra("isSeleceCmMode", isSeleceCmMode);
        intent.putExtra("comekind", comekind);
        activity.startActivityForResult(intent, reqestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because mPresenter and mAppRepository stay null until it
        // runs.
        DaggerStockComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .stockModule(new StockModule(this))
                .build()
                .inject(this);
        // Lookups for the filter tags; the activity fills its tag lists in getProductSpecListSucc
        // and the other Succ callbacks.
        mPresenter.getProductSpecList("", "");
        mPresenter.getProductUnitKunCunList("");
        mPresenter.getWarehouseList();
        mPresenter.getProductClassList("");
        // initView reads comekind from the intent, so it must run before comekind is copied into
        // the request entity below.
        initView();
        mReqParamEntity.comekind = comekind;
        // The presenter receives the entity before the first request, so page 1 already carries
        // comekind.
        mPresenter.setmReqParamEntity(mReqParamEntity);
        loadPageData(1);

        // Fetches app status for "ChuKu" on the schedulers that RxUtil supplies; a failure reaches
        // the empty error handler and changes nothing.
        mAppRepository.getAppTJ("ChuKu")
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        appLatestVersionInfoEntity -> {
                            // When msg is "ok", the reply is stored on SysApp and its four GGHome
                            // values are cached. Any other msg stores the same data when a reply
                            // is present, then shows msg through SysApp.initDialog.
                            if (appLatestVersionInfoEntity != null && "ok".equals(appLatestVersionInfoEntity.msg)) {
                                SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                                SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                                CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                                CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                                CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                                CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                            } else {
                                if (appLatestVersionInfoEntity != null) {
                                    SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                                    SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                                    CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                                    CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                                    CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                                    CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                                }
                                SysApp.initDialog(this, appLatestVersionInfoEntity.msg);
                            }
                        }, throwable -> {

                        });
    }

    /**
     * Reads the launch extras, sets the title and the add button by mode, and hooks row taps. The
     * adapter field must already have been set by initAdapter.
     */
    private void initView() {
        comekind = getIntent().getStringExtra("comekind");
        isSeleceCmMode = getIntent().getBooleanExtra("isSeleceCmMode", false);
        if (isSeleceCmMode) {
            setTitle("商品选择");
        } else {
            setTitle("库存");
            // The add button appears only when the user holds the Add right on "ChuKu/KuCun.php".
            if (FunControlHelper.getInstance().isHavePermission("ChuKu/KuCun.php", "Add")){
                setRightImg(R.mipmap.ic_common_add);
                setRightLayoutOnClick(v -> {
                    // Marks the trip so that onResume reloads after the editor closes.
                    firstEnter = true;
                    AddOrEditStockActivity.newInstance(mContext, "");
                });
            }
        }
        // A row tap does the same as the adapter's productchoose: in picker mode it returns the
        // item, otherwise it opens the editor for the item's id.
        adapter.setOnItemClickListener(new OnClickListener<StockEntity.ListitemBean>() {
            @Override
            public void onClick(int position, View view, StockEntity.ListitemBean xxData) {
                firstEnter = true;
                if (isSeleceCmMode) {
                    Intent intent = new Intent();
                    // The caller gets the whole row as JSON under "receUser" and its id under
                    // "id".
                    intent.putExtra("receUser", JSON.toJSONString(xxData));
                    intent.putExtra("id", xxData.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AddOrEditStockActivity.newInstance(mContext, xxData.getId());
                }
            }
        });
    }

    @Override
    public void loadPageData(int pageIndex) {
        mPresenter.reqData(pageIndex);
    }

    /**
     * Fills the bottom bar with three cells: a label created with true, an empty cell, and the
     * getZprocount total as text (a total of 12 shows as "12").
     */
    @Override
    public void getOutLibStatisticalInfoSucc(StockEntity outLibStatisticalInfoEntity) {
        List<GridTextEntity> bottomStatisticalArr = new ArrayList<>();
        bottomStatisticalArr.add(new GridTextEntity("合计：", true));
        bottomStatisticalArr.add(new GridTextEntity("", false));
        bottomStatisticalArr.add(new GridTextEntity(outLibStatisticalInfoEntity.getZprocount()+"", false));
        setBottomStatisticalInfo(bottomStatisticalArr);
    }

    /**
     * Builds the adapter and stores it in the field that initView relies on. Delete is ignored in
     * picker mode; otherwise it asks for confirmation before calling delData.
     */
    @Override
    public SuperAdapter initAdapter() {
        adapter = new StockAdapter(mContext, new StockAdapter.ItemClickCallBack() {
            @Override
            public void delete(StockEntity.ListitemBean data) {
                if (!isSeleceCmMode) {
                    showDeleteSureDialog((di, which) -> {
                        mPresenter.delData(data.getId());
                    });
                }
            }

            @Override
            public void productchoose(StockEntity.ListitemBean data) {
                if (isSeleceCmMode) {
                    Intent intent = new Intent();
                    intent.putExtra("receUser", JSON.toJSONString(data));
                    intent.putExtra("id", data.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AddOrEditStockActivity.newInstance(mContext, data.getId());
                }
            }
        });
        return adapter;
    }

    /**
     * Tapping the search box opens a search dialog rather than typing in place; the filter icon
     * and its label both open the filter dialog.
     */
    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_input_box:
                showFilterBySearchContentDialog(editInputBox, skey -> {
                    // Filters already set stay in effect; only the key changes.
                    mReqParamEntity.skey = skey;
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);//搜索时重新加载第一页数据
                });
                break;
            case R.id.tv_filt:
            case R.id.img_filt:
                showCustomersFilterDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the page the user was on rather than page 1; after a delete on page 3, page 3 is
     * fetched again.
     */
    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void getProductSpecListSucc(List<ProductSpecEntity.ListitemBean> xxList) {
        if(null != xxList && xxList.size() > 0){
            // A new list is built rather than the old one cleared, so a filter dialog created
            // earlier still refers to the previous list.
            mGuigeList = new ArrayList<>();
            for(int i=0;i<xxList.size();i++){
                mGuigeList.add(new CommonHotTagEntity(xxList.get(i).getGuiGe()));
            }
        }
    }

    @Override
    public void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> xxList) {
        if(null != xxList && xxList.size() > 0){
            mDanweiList = new ArrayList<>();
            for(int i=0;i<xxList.size();i++){
                mDanweiList.add(new CommonHotTagEntity(xxList.get(i).getDanWei()));
            }
        }
    }

    /**
     * Only getProKind of each row is used; entityData is not read.
     */
    @Override
    public void getProductClassListSucc(List<ProductClassEntity.ListitemBean> mdata, ProductClassEntity entityData) {
        if(null != mdata && mdata.size() > 0){
            mfenleiList = new ArrayList<>();
            for(int i=0;i<mdata.size();i++){
                mfenleiList.add(new CommonHotTagEntity(mdata.get(i).getProKind()));
            }
        }
    }

    @Override
    public void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> xxList) {
        if(null != xxList && xxList.size() > 0){
            mCangkuList = new ArrayList<>();
            for(int i=0;i<xxList.size();i++){
                mCangkuList.add(new CommonHotTagEntity(xxList.get(i).getCangKu()));
            }
        }
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_stock;
    }

    /**
     * Reloads the current page after a return from the editor or a picker tap, except when
     * SysApp.mActivityCount is 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (firstEnter) {
            firstEnter = false;
            if (SysApp.mActivityCount != 1) {
                loadPageData(mCurrentPageIndex);
            }
        }
    }

    /**
     * Confirmation dialog that cannot be cancelled outside its buttons; only "删除" runs
     * sureListener, and "取消" just closes it.
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener sureListener) {
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", sureListener)
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * The dialog captures the four tag lists that exist when it is first created.
     */
    private void showCustomersFilterDialog() {
        if (mStockFilterDialog == null) {
            mStockFilterDialog = new StockFilterByMutilParamDialog(mContext, mGuigeList, mDanweiList, mCangkuList, mfenleiList, mNewNoCall, new StockFilterByMutilParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity guige, CommonHotTagEntity danwei, CommonHotTagEntity cangku, CommonHotTagEntity prokind, boolean yujing) {
                    // Each group's tagName is copied as it is; yujing becomes "1" when true and an
                    // empty string when false.
                    mReqParamEntity.sguige = guige.tagName;
                    mReqParamEntity.sdanwei = danwei.tagName;
                    mReqParamEntity.scangku = cangku.tagName;
                    mReqParamEntity.sprokind = prokind.tagName;
                    mReqParamEntity.syujing = yujing ? "1" : "";
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clears the selection marks so that a rebuilt dialog starts with nothing
                    // selected.
                    resetHot(mGuigeList);
                    resetHot(mDanweiList);
                    resetHot(mCangkuList);
                    resetHot(mfenleiList);
                    // Dropping the dialog forces a rebuild on the next open, which picks up the
                    // current tag lists.
                    mStockFilterDialog = null;
                    // The fresh entity clears the filter fields; comekind and the search key are
                    // carried over.
                    StockListReqParamEntity oldEntity = mReqParamEntity;
                    mReqParamEntity = new StockListReqParamEntity();
                    mReqParamEntity.comekind = comekind;
                    mReqParamEntity.skey = oldEntity.skey;
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                }
            });
        }
        // Skips a second show call while the dialog is already open.
        if (!mStockFilterDialog.isShowing()) {
            mStockFilterDialog.show();
        }
    }

    /**
     * Clears isSelect on every tag; a null or empty list is left alone.
     */
    public void resetHot(List<CommonHotTagEntity> mData) {
        if (null != mData && mData.size() > 0) {
            for (CommonHotTagEntity entity : mData) {
                entity.isSelect = false;
            }
        }
    }

}
