/*
 * Shows a paged list of stock records and acts on single rows. The mPageType intent extra picks
 * the mode: 0 gives the 入库 screen and any other value the 出库 screen. The choice decides the title,
 * the add screen, the row-click target and the totals row. The presenter sends every request and
 * answers through the OutLibContract.View callbacks below, which refresh the list or fill the tag
 * lists that the multi-filter dialog shows. The filters collect into mReqParamEntity, which is
 * handed to the presenter before each reload. Flags from the latest list response go into
 * pageControlDataInfo, which is passed on to the add, edit and show screens.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ComesiteEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.FaHuoStateEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibEntity;
import com.elvetec.cm.api.entity.order.inoutlib.PayWayEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.OutLibListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.bean.OutLibEditPageControlDataInfo;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.OutLibFilterByMutilParamDialog;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.dagger.DaggerOutLibComponent;
import com.elvetec.cm.moudle.order.outlib.list.dagger.OutLibModule;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.view.dialog.FilterByDateDialog;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter drives every network call; each *Succ or *Success method is its callback and
 * mostly ends by reloading mCurrentPageIndex, so a row action shows its result without leaving the
 * page.
 */
public class OutLibActivity extends BaseAppListActivity implements OutLibContract.View {
    @Inject
    OutLibPresenter mPresenter;
    OutLibAdapter mOutLibAdapter;
    private int TemPostion = 0;
    /**
     * Kept so the reject-text dialog built in showXuanfuDialog can reach its et_content field
     * after creation.
     */
    JieXiDialog xuanfuDialog;
    /**
     * Set just before opening a screen whose changes should show here; onResume reloads the
     * current page only while it is true and then clears it.
     */
    boolean FirstCenter = false;
    /**
     * Read from the intent in initAdapter rather than onCreate, so every later branch on it
     * depends on initAdapter having run first.
     */
    int mPageType = 0;
    /**
     * Builds the picker from mFaHuoStateList, the shipping-state beans from the cache or from
     * reqFaHuoStateListSucc, and sends the chosen state's text, not its index, to the presenter.
     */
    final void showFaHuoStateSelectDialog(final OutLibEntity.ListitemBean data) {
        if (mFaHuoStateList != null && mFaHuoStateList.size() > 0) {
            String[] strings = new String[mFaHuoStateList.size()];
            for (int i = 0; i < mFaHuoStateList.size(); i++) {
                strings[i] = mFaHuoStateList.get(i).getChuKuState();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择状态");
            // strings is captured by the lambda, so `which` indexes the same array that was shown;
            // for three states, tapping the second sends strings[1].
            builder.setItems(strings, (dialog, which) -> {
                //调用接口
                mPresenter.reqModifyFaHuoState(data.getId(), strings[which]);
            });
            builder.setCancelable(true);
            builder.show();
        } else {
            showToast("状态列表为空");
            mPresenter.reqFaHuoStateList();
        }
    }

    /**
     * Starts the list for a result; mPageType 0 opens the 入库 mode and any other value the 出库 mode,
     * matching the checks in initView and initAdapter.
     */
    public static void newInstance(Activity context, int mPageType, boolean isSeleceCmMode, int requestCode) {
        Intent intent = new Intent(context, OutLibActivity.class);
        intent.putExtra("mPageType", mPageType);
        intent.putExtra("isSeleceCmMode", isSeleceCmMode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before anything below, because mPresenter and mAppRepository are
        // null until inject(this) returns.
        DaggerOutLibComponent.builder()
            .appComponent(SysApp.getsAppComponent())
            .outLibModule(new OutLibModule(this))
            .build().inject(this);

        //Cm服务师列表
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outCmService", false, null))) {
            // Each of the six lookup lists is filled from its cached JSON when present, or else
            // requested from the presenter, whose success callback appends the same tags; either
            // way the filter dialog receives the same list objects.
            CmServiceEntity dataAnalysis = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outCmService", false, null), CmServiceEntity.class);
            List<CmServiceEntity.ListitemBean> list = dataAnalysis.listitem;
            for (CmServiceEntity.ListitemBean bean : list) {
                mCmServiceList.add(new CommonHotTagEntity(bean.UserName));
            }

        } else {
            mPresenter.getCmServiceList();
        }
        //项目组列表
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outProjectTeam", false, null))) {
            ProjectTeamEntity ProjectTeamInfo = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outProjectTeam", false, null), ProjectTeamEntity.class);
            List<ProjectTeamEntity.ListitemBean> list2 = ProjectTeamInfo.listitem;
            for (ProjectTeamEntity.ListitemBean bean : list2) {
                mTeamList.add(new CommonHotTagEntity(bean.TeamKind));
            }
        } else {
            mPresenter.getProjectTeam();
        }
        //仓库列表
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outWarehouseList", false, null))) {
            WarehouseEntity warehouseEntity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outWarehouseList", false, null), WarehouseEntity.class);
            List<WarehouseEntity.ListitemBean> list = warehouseEntity.getListitem();
            for (WarehouseEntity.ListitemBean bean : list) {
                mWarehouseList.add(new CommonHotTagEntity(bean.getCangKu()));
            }
        } else {
            mPresenter.getWarehouseList();
        }
        //付款方式
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outInOutLibPayWay", false, null))) {
            PayWayEntity dataAnalysis = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outInOutLibPayWay", false, null), PayWayEntity.class);
            List<PayWayEntity.ListitemBean> list = dataAnalysis.listitem;
            for (PayWayEntity.ListitemBean bean : list) {
                mPayWayList.add(new CommonHotTagEntity(bean.FuKuanKind));
            }
        } else {
            mPresenter.reqPayWayList();
        }

        //发货状态状态列表
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("outFaHuoState", false, null))) {
            FaHuoStateEntity dataAnalysis = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("outFaHuoState", false, null), FaHuoStateEntity.class);
            List<FaHuoStateEntity.ListitemBean> list = dataAnalysis.getListitem();
            // mFaHuoStateList keeps the raw beans for showFaHuoStateSelectDialog, while
            // mFahuoStateList holds display tags for the filter dialog.
            mFaHuoStateList = list;
            for (FaHuoStateEntity.ListitemBean bean : list) {
                mFahuoStateList.add(new CommonHotTagEntity(bean.getChuKuState()));
            }
        } else {
            mPresenter.reqFaHuoStateList();
        }

        //来源列表
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("comesite", false, null))) {
            ComesiteEntity AreaInfo = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("comesite", false, null), ComesiteEntity.class);
            List<ComesiteEntity.ListitemBean> datas = AreaInfo.listitem;
            // comesitLst keeps the raw source beans next to the display tags, as
            // getkindchukucomesiteSuc does too.
            comesitLst = datas;
            for (ComesiteEntity.ListitemBean bean : datas) {
                mComesiteList.add(new CommonHotTagEntity(bean.ChuKuComeSite));
            }
        } else {
            mPresenter.getkindchukucomesite();
        }

        // Areas and the three fixed state lists are requested on every launch, with no cache
        // check, so their tags come only from the callbacks.
        mPresenter.getAreaList();
        mPresenter.reqShouKuanStateList();
        mPresenter.reqTuiKuanStateList();
        mPresenter.reqShenPiStateList();

        // initView needs mOutLibAdapter, which exists only after initAdapter has run, and it sets
        // the presenter's page type before the first load below.
        initView();

        // Loads page 1 with the default empty request parameters; later loads reuse
        // mCurrentPageIndex or go back to 1 after a filter change.
        loadPageData(1);

        // Fetches app status for the "ChuKu" key; both branches store the entity on SysApp and
        // cache its four GG home fields, and errors are dropped by the empty handler.
        mAppRepository.getAppTJ("ChuKu")
            .compose(RxUtil.applySchedulers())
            .subscribe(appLatestVersionInfoEntity -> {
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
                    // Any reply whose msg is not "ok" also makes SysApp show a dialog carrying
                    // that message over this activity.
                    SysApp.initDialog(OutLibActivity.this, appLatestVersionInfoEntity.msg);
                }
            }, throwable -> {
            });

    }

    /**
     * Clears the shared list position, then wires the title, the add button (only with the page's
     * Add permission) and the row click for the current mode.
     */
    private void initView() {
        SysApp.listPositon = -1;
        img_fresh.setVisibility(View.VISIBLE);
        if (mPageType == 0) {
            setTitle("入库");
            mPresenter.setMyCmPageType(0);
            // The permission key differs by mode: ChuKu/RuKu.php for stock-in, ChuKu/ChuKu.php for
            // stock-out.
            if (FunControlHelper.getInstance().isHavePermission("ChuKu/RuKu.php", "Add")) {
                setRightImg(R.mipmap.ic_common_add);
                setRightLayoutOnClick(view -> {
                    FirstCenter = true;
                    InLibAddEditActivity.newInstance(mContext, "", 0);

                });
            }
        } else {
            setTitle("出库");
            mPresenter.setMyCmPageType(1);
            if (FunControlHelper.getInstance().isHavePermission("ChuKu/ChuKu.php", "Add")) {
                setRightImg(R.mipmap.ic_common_add);
                setRightLayoutOnClick(view -> {
                    // The outbound add screen needs pageControlDataInfo, which is filled only in
                    // reqOutLibDataSuccess, so the tap does nothing until a first list response
                    // has arrived.
                    if (mResponseBean == null) {
                        return;
                    }
                    FirstCenter = true;
                    OutLibAddEditActivity.newInstance(mContext, "", 0, pageControlDataInfo);
                });
            }
        }
        // Stock-in rows open the edit screen in mode 2, while stock-out rows open the read-only
        // show screen.
        if (0 == mPageType) {
            mOutLibAdapter.setOnItemClickListener(new OnClickListener<OutLibEntity.ListitemBean>() {
                @Override
                public void onClick(int position, View view, OutLibEntity.ListitemBean data) {
                    SysApp.listPositon = position;
                    FirstCenter = true;
                    InLibAddEditActivity.newInstance(mContext, data.getId(), 2);

                }
            });
        } else {
            mOutLibAdapter.setOnItemClickListener(new OnClickListener<OutLibEntity.ListitemBean>() {
                @Override
                public void onClick(int position, View view, OutLibEntity.ListitemBean data) {
                    SysApp.listPositon = position;
                    // Coming back from the show screen should not reload, so the flag is cleared
                    // instead of set.
                    FirstCenter = false;
                    OutLibShowActivity.newInstance(mContext, data.getId(), PrintLink, "2", pageControlDataInfo);
                }
            });
        }
    }

    /**
     * Only forwards the page index; the presenter sends whatever request parameters it last got
     * through setmReqParamEntity.
     */
    @Override
    public void loadPageData(int index) {
        mPresenter.reqData(index);


    }

    /**
     * Static and passed unchanged to OutLibShowActivity on every row click.
     */
    public static String PrintLink = "";

    @Override
    public SuperAdapter initAdapter() {
        // The base class asks for the adapter before initView runs, so the mode is read here and
        // passed to the adapter as well.
        mPageType = getIntent().getIntExtra("mPageType", 0);
        mOutLibAdapter = new OutLibAdapter(mContext, mPageType, new OutLibAdapter.ItemClickCallBack() {
            @Override
            public void fahuo(OutLibEntity.ListitemBean data) {
                // Shipping actions act only in stock-out mode and only for rows whose isFaHuoUser
                // is true; other taps just set FirstCenter.
                FirstCenter = true;
                //满足权限的才能修改发货状态，否则不能
                if (mPageType == 1) {
                    if (data.isFaHuoUser()) {
                        if ("1".equals(data.getIsFaHuo())) {
                            cancelDialog("3", data.getId());
                        } else {
                            // IsFaHuo other than "1" means not yet shipped, so the edit screen
                            // opens in mode 2 after SysApp.fahuo_new is set to 2.
                            SysApp.fahuo_new = 2;
                            OutLibAddEditActivity.newInstance(mContext, data.getId(), 2, pageControlDataInfo);
                        }
                    }
                }
            }

            @Override
            public void edit(OutLibEntity.ListitemBean data) {
                FirstCenter = true;
                //出库
                if (mPageType == 1) {
                    OutLibAddEditActivity.newInstance(mContext, data.getId(), 1, pageControlDataInfo);
                }
                //入库
                if (mPageType == 0) {
                    InLibAddEditActivity.newInstance(mContext, data.getId(), 2);
                }
            }

            @Override
            public void delete(OutLibEntity.ListitemBean data) {
                // The delete request goes out only from the dialog's positive button;
                // delDataSuccess then reloads the current page.
                showDeleteSureDialog((dialog, which) -> mPresenter.delData(data.getId()));
            }

            @Override
            public void shoukuan(OutLibEntity.ListitemBean data) {
                // displayShou holds only ids whose collection succeeded in this activity instance;
                // IsPay "1" marks rows already collected on the server. A hit routes the tap to the
                // cancel prompt, a miss to the date and time pickers.
                String str = displayShou.get(data.getId());
                if (TextUtils.isEmpty(str) && !"1".equals(data.getIsPay())) {
                    showDatePickerDialog(data.getId(), data.getPayDate());
                } else {
                    cancelDialog("2", data.getId());
                }
            }

            @Override
            public void cancel(OutLibEntity.ListitemBean data) {
                cancelDialog("3", data.getId());
            }

            @Override
            public void reject(OutLibEntity.ListitemBean data) {
                // The id is stored for showXuanfuDialog's save callback; it is read only when the
                // user confirms there, so assigning it after the request still comes before any
                // save.
                mPresenter.chukugetstatetxt(data.getId());
                rejectID = data.getId();
            }

            @Override
            public void switchFahuoState(OutLibEntity.ListitemBean data) {
                showFaHuoStateSelectDialog(data);
            }

            @Override
            public void approval(OutLibEntity.ListitemBean data) {
                // Only rows with isActShen react: IsShen "1" asks to revoke the approval through
                // cancelDialog type "1", and any other value approves at once.
                if (data.isActShen()) {
                    if ("1".equals(data.getIsShen())) {
                        cancelDialog("1", data.getId());
                    } else {
                        mPresenter.reqApproval(data.getId());
                    }
                }
            }
        });
        return mOutLibAdapter;
    }

    /**
     * Row id whose reject text is being edited; reject overwrites it on each tap.
     */
    String rejectID = "";

    /**
     * Opens at the row's existing PayDate when it is present and at least 18 characters long, or
     * else at the current date, then chains to the time picker.
     */
    public void showDatePickerDialog(final String id, String defaultTime) {
        final Calendar now = Calendar.getInstance();
        // Fields are read by fixed position: chars 0-3 year, 5-6 month, 8-9 day, 11-12 hour, 14-15
        // minute, so any one-character separators work.
        if (!TextUtils.isEmpty(defaultTime) && defaultTime.length() >= 18) {
            int ml = Integer.parseInt(defaultTime.substring(0, 4));
            int Mo = Integer.parseInt(defaultTime.substring(5, 7));
            int da = Integer.parseInt(defaultTime.substring(8, 10));
            int hour = Integer.parseInt(defaultTime.substring(11, 13));
            int min = Integer.parseInt(defaultTime.substring(14, 16));
            // Calendar months start at zero, so a month substring of "05" is set as 4.
            now.set(ml, Mo - 1, da, hour, min);
        }

        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, day) -> {
                    // The picker's month is zero-based, so one is added back; month 0 and day 5
                    // give a date part ending in "-1-5", with no zero padding.
                    showTimePickerDialog(year + "-" + (month + 1) + "-" + day, id);

                }, now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        dialog.show();
    }

    /**
     * 选择时间
     */
    public void showTimePickerDialog(String date, String id) {
        // Opens at the current hour and minute, not at the time parsed from PayDate, in 24-hour
        // mode.
        final Calendar now = Calendar.getInstance();
        TimePickerDialog dialog = new TimePickerDialog(mContext,
                (view, hourOfDay, minute) -> {
                    // Type 0 marks the row as collected; with 9:05 picked the time text is
                    // "9:5:00", since neither part is padded.
                    mPresenter.shoukuan(0, id, date + " " + hourOfDay + ":" + minute + ":" + "00");

                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
        dialog.show();
    }

    /**
     * 控件点击事件
     */
    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt, R.id.img_shaixuan, R.id.tv_shaixuan, R.id.img_fresh})
    public void onClick(View view) {
        // Search, date filter and multi-filter each change mReqParamEntity and restart from page
        // 1, while the refresh icon reloads the page already shown.
        switch (view.getId()) {
            case R.id.edit_input_box:
                showFilterBySearchContentDialog(editInputBox, searchTxt -> {
                    // The entity is handed to the presenter again before loading, which matters
                    // after reset has replaced mReqParamEntity with a new instance.
                    mReqParamEntity.skey = searchTxt;
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    SysApp.listPositon = -1;
                    loadPageData(1);
                });
                break;
            case R.id.img_fresh:
                SysApp.listPositon = -1;
                // Keeps the current page so refreshing does not jump back to the first page.
                loadPageData(mCurrentPageIndex);
                break;
            case R.id.img_filt:
            case R.id.tv_filt:
                showFilterByDateDialog(new FilterByDateDialog.DialogOperatCallBack() {
                    @Override
                    public void sure(String beginTime, String endTime) {
                        mReqParamEntity.sdatebegin = beginTime;
                        mReqParamEntity.sdateend = endTime;
                        mPresenter.setmReqParamEntity(mReqParamEntity);
                        SysApp.listPositon = -1;
                        loadPageData(1);
                    }
                });
                break;
            case R.id.img_shaixuan:
            case R.id.tv_shaixuan:
                SysApp.listPositon = -1;
                showCustomersFilterDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Built once and reused, so tag selections stay across openings until reset drops the
     * instance.
     */
    OutLibFilterByMutilParamDialog mCustomersFilterDialog;
    /**
     * Tag lists for the filter dialog; each is filled from the cache in onCreate or by a presenter
     * callback, and the dialog gets these same objects.
     */
    List<CommonHotTagEntity> mTeamList = new ArrayList<>();
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();
    List<CommonHotTagEntity> mWarehouseList = new ArrayList<>();
    List<CommonHotTagEntity> mPayWayList = new ArrayList<>();
    List<CommonHotTagEntity> mAreaList = new ArrayList<>();
    List<CommonHotTagEntity> mShoukuanStateList = new ArrayList<>();
    List<CommonHotTagEntity> mTuikuanStateList = new ArrayList<>();
    List<CommonHotTagEntity> mShenpiStateList = new ArrayList<>();
    List<CommonHotTagEntity> mSendStateList = new ArrayList<>();
    List<CommonHotTagEntity> mFahuoStateList = new ArrayList<>();
    List<CommonHotTagEntity> mComesiteList = new ArrayList<>();

    /**
     * 弹出筛选框
     */
    private void showCustomersFilterDialog() {
        // The dialog is built the first time it opens, or the first time after reset has nulled
        // it.
        if (mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new OutLibFilterByMutilParamDialog(mContext,
                mTeamList,
                mCmServiceList,
                mWarehouseList, mPayWayList, mAreaList, mShoukuanStateList,
                mTuikuanStateList, mShenpiStateList, mSendStateList, mFahuoStateList, mComesiteList,
                new OutLibFilterByMutilParamDialog.DialogOperatCallBack() {
                    @Override
                    public void sure(String team, String ifCmName, String warehouse, String payWay, CommonHotTagEntity areaName, String areaDetail,
                                     String sispay, String sistui, String sisshen, String sisfahuo, String str1, String str2) {
                        mReqParamEntity.steam = team;
                        mReqParamEntity.skefu = ifCmName;
                        mReqParamEntity.scangku = warehouse;
                        mReqParamEntity.sfukuankind = payWay;

                        // areaName is dereferenced here, so the dialog must pass a non-null tag;
                        // its name and the free-text detail are joined with no separator.
                        mReqParamEntity.sarea = areaName.tagName + areaDetail;
                        // A null selection becomes an empty string, which the 全部 tags in the state
                        // lists also carry in obj1.
                        mReqParamEntity.sispay = sispay == null ? "" : sispay;
                        mReqParamEntity.sistui = sistui == null ? "" : sistui;
                        mReqParamEntity.sisshen = sisshen == null ? "" : sisshen;
                        mReqParamEntity.sisfahuo = sisfahuo == null ? "" : sisfahuo;
                        mReqParamEntity.sstate = str1 == null ? "" : str1;
                        mReqParamEntity.schukucomesite = str2 == null ? "" : str2;
                        mPresenter.setmReqParamEntity(mReqParamEntity);
                        loadPageData(1);
                    }

                    @Override
                    public void reset() {
                        resetHot(mTeamList);
                        resetHot(mCmServiceList);
                        resetHot(mWarehouseList);
                        resetHot(mPayWayList);
                        resetHot(mAreaList);
                        resetHot(mShoukuanStateList);
                        resetHot(mTuikuanStateList);
                        resetHot(mShenpiStateList);
                        resetHot(mSendStateList);
                        resetHot(mFahuoStateList);
                        resetHot(mComesiteList);

                        // 请求新的列表数据
                        mCustomersFilterDialog = null;
                        // A fresh parameter object drops the keyword and date range as well as the
                        // tag filters, and the nulled dialog is rebuilt from the cleared tags on
                        // its next opening.
                        mReqParamEntity = new OutLibListReqParamEntity();

                        mPresenter.setmReqParamEntity(mReqParamEntity);
                        loadPageData(1);
                    }
                });
        }
        // Shows the dialog only when it is not already visible, so repeated taps do not stack
        // calls to show.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    /**
     * Clears every tag's selection in place; a null or empty list returns at once.
     */
    public void resetHot(List<CommonHotTagEntity> entities) {
        if (entities == null || entities.size() <= 0) {
            return;
        }
        for (CommonHotTagEntity item : entities) {
            item.isSelect = false;
        }
    }

    /**
     * Reloads the same page so the deleted row disappears while the user keeps their place.
     */
    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);

    }

    /**
     * Used as a set: key and value are both the row id, and the map lives only as long as this
     * activity.
     */
    Map<String, String> displayShou = new HashMap<>();

    @Override
    public void chukuunfahuoSuccess() {
        showToast("取消发货成功！");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void chukugetstatetxtSuccess(String value) {
        showXuanfuDialog(value);
    }

    @Override
    public void chukusavestatetxtSuccess() {
        showToast("保存成功！");
    }

    /**
     * Type 0 records the id so the next tap on that row offers the cancel prompt even before the
     * reload shows the row as paid; type 1 removes it.
     */
    @Override
    public void shoukuanSuccess(int type, String Id) {
        if (type == 0) {
            displayShou.put(Id, Id);
            loadPageData(mCurrentPageIndex);
            showToast("设置收款成功！");
        } else {
            displayShou.remove(Id);
            loadPageData(mCurrentPageIndex);
            showToast("取消收款成功！");
        }
    }

    /**
     * Appends to the tags already in the list; the list is not cleared first.
     */
    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> cmServiceLst) {
        for (CmServiceEntity.ListitemBean bean : cmServiceLst) {
            mCmServiceList.add(new CommonHotTagEntity(bean.UserName));
        }
    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> cmServiceLst) {
        for (ProjectTeamEntity.ListitemBean bean : cmServiceLst) {
            mTeamList.add(new CommonHotTagEntity(bean.TeamKind));
        }
    }

    @Override
    public void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> datas) {
        for (WarehouseEntity.ListitemBean data : datas) {
            mWarehouseList.add(new CommonHotTagEntity(data.getCangKu()));
        }
    }

    @Override
    public void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> datas) {
        for (PayWayEntity.ListitemBean payWay : datas) {
            mPayWayList.add(new CommonHotTagEntity(payWay.FuKuanKind));
        }
    }

    @Override
    public void getAreaListSuc(List<AreaEntity.ListitemBean> areasLst) {
        // A null area list sends the user to the login screen, with no tags added.
        if (areasLst == null) {
            //重新登录
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            for (AreaEntity.ListitemBean data : areasLst) {
                CommonHotTagEntity tagEntity = new CommonHotTagEntity(data.getAreaName());
                // obj1 keeps the full area bean so the filter dialog can reach more than the shown
                // name.
                tagEntity.obj1 = data;
                mAreaList.add(tagEntity);
            }
        }
    }

    @Override
    public void reqModifyFaHuoStateSucc() {
        showToast("操作成功");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqApprovalSucc() {
        showToast("操作成功");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqRevokeApprovalSucc() {
        showToast("操作成功");
        loadPageData(mCurrentPageIndex);
    }

    /**
     * These options are built locally rather than from the reply; obj1 holds the value used in
     * filtering, "1" collected, "0" not, "" for all.
     */
    @Override
    public void reqShouKuanStateListSucc() {
        //添加本地数据

        CommonHotTagEntity shouKuan = new CommonHotTagEntity("已收");
        shouKuan.obj1 = "1";

        CommonHotTagEntity weiShouKuan = new CommonHotTagEntity("未收");
        weiShouKuan.obj1 = "0";

        CommonHotTagEntity all = new CommonHotTagEntity("全部");
        all.obj1 = "";

        mShoukuanStateList.add(shouKuan);
        mShoukuanStateList.add(weiShouKuan);
        mShoukuanStateList.add(all);
    }

    @Override
    public void reqTuiKuanStateListSucc() {
        //添加本地数据
        CommonHotTagEntity shouKuan = new CommonHotTagEntity("已退");
        shouKuan.obj1 = "1";

        CommonHotTagEntity weiShouKuan = new CommonHotTagEntity("未退");
        weiShouKuan.obj1 = "0";

        CommonHotTagEntity all = new CommonHotTagEntity("全部");
        all.obj1 = "";

        mTuikuanStateList.add(shouKuan);
        mTuikuanStateList.add(weiShouKuan);
        mTuikuanStateList.add(all);
    }

    /**
     * Besides the approval states, this callback is the only place that fills mSendStateList with
     * the shipped, not-shipped and all options.
     */
    @Override
    public void reqShenPiStateListSucc() {
        //添加本地数据
        CommonHotTagEntity shouKuan = new CommonHotTagEntity("已审");
        shouKuan.obj1 = "1";

        CommonHotTagEntity weiShouKuan = new CommonHotTagEntity("未审");
        weiShouKuan.obj1 = "0";

        CommonHotTagEntity all = new CommonHotTagEntity("全部");
        all.obj1 = "";

        mShenpiStateList.add(shouKuan);
        mShenpiStateList.add(weiShouKuan);
        mShenpiStateList.add(all);
        //添加本地数据
        CommonHotTagEntity fahuo = new CommonHotTagEntity("已发货");
        fahuo.obj1 = "1";

        CommonHotTagEntity weiFahuo = new CommonHotTagEntity("未发货");
        weiFahuo.obj1 = "0";

        CommonHotTagEntity alls = new CommonHotTagEntity("全部");
        alls.obj1 = "";
        mSendStateList.add(fahuo);
        mSendStateList.add(weiFahuo);
        mSendStateList.add(alls);
    }

    /**
     * Raw shipping-state beans read by showFaHuoStateSelectDialog; replaced as a whole, not
     * appended.
     */
    List<FaHuoStateEntity.ListitemBean> mFaHuoStateList = new ArrayList<>();

    @Override
    public void reqFaHuoStateListSucc(List<FaHuoStateEntity.ListitemBean> list) {
        // Kept by reference, so the picker uses the new states at once while their tags are
        // appended for the filter.
        mFaHuoStateList = list;
        for (FaHuoStateEntity.ListitemBean bean : list) {
            mFahuoStateList.add(new CommonHotTagEntity(bean.getChuKuState()));
        }
    }

    @Override
    public void getkindchukucomesiteSuc(List<ComesiteEntity.ListitemBean> list) {
        comesitLst = list;
        for (ComesiteEntity.ListitemBean bean : list) {
            mComesiteList.add(new CommonHotTagEntity(bean.ChuKuComeSite));
        }
    }

    List<ComesiteEntity.ListitemBean> comesitLst = new ArrayList<>();
    OutLibEntity mResponseBean;
    OutLibListReqParamEntity mReqParamEntity = new OutLibListReqParamEntity();
    OutLibEditPageControlDataInfo pageControlDataInfo = new OutLibEditPageControlDataInfo();

    /**
     * Stores the response so the add button is enabled, copies its permission flags into the
     * shared pageControlDataInfo, then rebuilds the totals grid.
     */
    @Override
    public void reqOutLibDataSuccess(OutLibEntity data) {
        mResponseBean = data;
        // The same pageControlDataInfo object goes to the add, edit and show screens, so they see
        // the flags from the latest page load.
        pageControlDataInfo.isShowTCInputBox = mResponseBean.isShowTCLvInput();
        pageControlDataInfo.isShowTCJinEInputBox = mResponseBean.isShowTCJinEInput();
        pageControlDataInfo.ActEditZJinE = mResponseBean.isActEditZJinE();
        pageControlDataInfo.ActKouYeJi = mResponseBean.isActKouYeJi();
        pageControlDataInfo.ActNewMember = mResponseBean.isActNewMember();
        pageControlDataInfo.ActAutoDaiShou = mResponseBean.isActAutoDaiShou();
        pageControlDataInfo.ActTuiHuo = mResponseBean.isActTuiHuo();
        pageControlDataInfo.ActShowMemberTel = mResponseBean.isActShowMemberTel();
        pageControlDataInfo.ActSendKuaiDi = mResponseBean.isActSendKuaiDi();
        pageControlDataInfo.ActOffChangeAddDate = mResponseBean.isActOffChangeAddDate();
        pageControlDataInfo.ActOffChangeAddUser = mResponseBean.isActOffChangeAddUser();
        pageControlDataInfo.ActOnShiShouJinE = mResponseBean.isActOnShiShouJinE();
        pageControlDataInfo.ActShowQiTaJinE = mResponseBean.isActShowQiTaJinE();
        pageControlDataInfo.ActKouGongZi = mResponseBean.isActKouGongZi();
        pageControlDataInfo.ActKouGongZiName = mResponseBean.getActKouGongZiName();
        pageControlDataInfo.MemberJiFenDiMoney = mResponseBean.getMemberJiFenDiMoney();
        pageControlDataInfo.ActMemberOnJiFen = mResponseBean.isActMemberOnJiFen();
        pageControlDataInfo.ActChuKuLockCgMember = mResponseBean.isActChuKuLockCgMember();

        // Empty, false entries act as spacers in the grid: stock-in shows total amount and
        // balance, and stock-out also shows the collected-on-delivery and received totals.
        List<GridTextEntity> entities = new ArrayList<>();

        if (mPageType == 0) {//入库需要显示的信息
            entities.add(new GridTextEntity("总计金额：" + mResponseBean.getZjine(), true));
            entities.add(new GridTextEntity("", false));
            entities.add(new GridTextEntity("总  尾  款：" + mResponseBean.getZweikuan(), true));
        } else {
            entities.add(new GridTextEntity("总计金额：" + mResponseBean.getZjine(), true));
            entities.add(new GridTextEntity("", false));
            entities.add(new GridTextEntity("总代收款：" + mResponseBean.getZdaishou(), true));
            entities.add(new GridTextEntity("总  已  收：" + mResponseBean.getZshoujine(), true));
            entities.add(new GridTextEntity("", false));
            entities.add(new GridTextEntity("总  尾  款：" + mResponseBean.getZweikuan(), true));
        }
        setBottomStatisticalInfo(entities);

    }

    /**
     * A new dialog is built on each reject tap, prefilled with the text from the server and the
     * cursor placed at its end.
     */
    private void showXuanfuDialog(String value) {
        xuanfuDialog = new JieXiDialog(this, new JieXiDialog.DialogOperatCallBack() {
            @Override
            public void close() {

            }

            @Override
            public void callClear(String result) {
                // Saves under rejectID, the row from the latest reject tap;
                // chukusavestatetxtSuccess only shows a toast and does not reload.
                mPresenter.chukusavestatetxt(rejectID, result);
            }
        });
        xuanfuDialog.et_content.setHint("");
        if (!TextUtils.isEmpty(value.toString())) {
            xuanfuDialog.et_content.setText(value);
            xuanfuDialog.et_content.setSelection(value.length());
        }
        xuanfuDialog.setCanceledOnTouchOutside(false);
        xuanfuDialog.show();
    }

    /**
     * Reloads once after returning from an add or edit screen; FirstCenter is false on first
     * start, so onCreate's load is not repeated here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The reload is skipped while SysApp.mActivityCount equals 1.
        if (SysApp.mActivityCount != 1) {
            if (FirstCenter) {
                FirstCenter = false;
                loadPageData(mCurrentPageIndex);
            }
        }
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_out_lib;
    }

    @BindView(R.id.edit_input_box)
    EditText editInputBox;
    @Inject
    AppRepository mAppRepository;
    @BindView(R.id.img_fresh)
    ImageView img_fresh;

    /**
     * The shared list position is cleared so later screens do not see this list's last tapped row.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SysApp.listPositon = -1;
    }

    /*
     * 是否取消审核、收款或发货
     */
    final void cancelDialog(String type, String id) {
        // Type "1" revokes approval, "2" cancels collection and "3" cancels shipping; any other
        // type gives an empty message and a Yes button that does nothing.
        String ShenHe = "";
        if (type.equals("1")) {
            ShenHe = "是否取消审核";
        }
        if (type.equals("2")) {
            ShenHe = "是否取消收款";
        }
        if (type.equals("3")) {
            ShenHe = "是否取消发货";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("示例应用提醒您");
        builder.setMessage(ShenHe);
        builder.setCancelable(false);
        // Each type maps to one presenter call; cancelling collection uses shoukuan with type 1
        // and an empty time, whose callback then removes the id from displayShou.
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (type.equals("1")) {
                    mPresenter.reqRevokeApproval(id);
                }
                if (type.equals("2")) {
                    mPresenter.shoukuan(1, id, "");
                }
                if (type.equals("3")) {
                    mPresenter.chukuunfahuo(id);
                }
            }
        });
        // No reply ends the dialog without a request; the dialog cannot be cancelled any other
        // way, as setCancelable(false) is set above.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * 删除时弹出的对话框
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener listener) {
        // The caller's listener runs only on 删除; the 取消 button has a null listener and just closes
        // the dialog.
        new AlertDialog.Builder(mContext)
            .setCancelable(false)
            .setMessage("确定要删除吗？")
            .setPositiveButton("删除", listener)
            .setNegativeButton("取消", null)
            .create().show();
    }

}
