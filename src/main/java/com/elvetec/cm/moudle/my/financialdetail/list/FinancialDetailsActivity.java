/*
 * Shows a paged list of financial detail records through the injected presenter, and lets the user
 * narrow it by date range, keyword, a multi-parameter filter dialog and a picked customer.
 * onCreate injects dependencies, loads page 1, and fires the presenter requests whose success
 * callbacks append tags to the option lists; the same list objects are passed to the filter dialog
 * when it is first built. Each filter change writes into the shared mReqParamEntity or the
 * presenter's own setters and reloads page 1. Delete, approve and revoke work per row and reload
 * the current page on success. It also fetches app info for "Zhang" and caches its GGHome values.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.AccountEntity;
import com.elvetec.cm.api.entity.FinancialDetailEntity;
import com.elvetec.cm.api.entity.IncomeTypeEntity;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.cm.ServiceTypeEntity;
import com.elvetec.cm.api.entity.order.inoutlib.FaHuoStateEntity;
import com.elvetec.cm.api.entity.paramentity.FinancialListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.bean.SeleceReceUserEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailActivity;
import com.elvetec.cm.moudle.my.financialdetail.list.dagger.DaggerFinancialDetailsComponent;
import com.elvetec.cm.moudle.my.financialdetail.list.dagger.FinancialDetailsModule;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's View: the presenter calls the success methods below, and the activity
 * turns their data into tag lists, toasts, statistics text or reloads.
 */
public class FinancialDetailsActivity extends BaseAppListActivity implements FinancialDetailsContract.View {


    /**
     * img_fresh and tv_customer both open the customer source picker. tv_customer also shows the
     * name of the picked customer until reset() restores its default text.
     */
    @BindView(R.id.img_fresh)
    ImageView img_fresh;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.liner_new_custom)
    LinearLayout liner_new_custom;
    /**
     * Taps on this box open the keyword dialog through onClick, which receives the box itself.
     */
    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    /**
     * 启动本页面
     */
    public static void newInstance(Context context) {
        // No extras are put on the intent, so each launch starts with the default empty filter
        // entity.
        Intent intent = new Intent(context, FinancialDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both are null until the Dagger inject call in onCreate, so nothing may use them before that
     * call.
     */
    @Inject
    FinancialDetailsPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;

    /**
     * 团队列表
     */
    List<CommonHotTagEntity> mTeamList = new ArrayList<>();
    /**
     * 客服列表
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();

    /**
     * Raw service users kept so sure() can turn a chosen display name back into a UserID. The list
     * is null until getCmServiceListSuc runs, and sure() checks for that.
     */
    List<CmServiceEntity.ListitemBean> userList;
    /**
     * 经手列表
     */
    List<CommonHotTagEntity> mWarehouseList = new ArrayList<>();
    /**
     * 出库状态及客户来源列表
     */
    List<CommonHotTagEntity> mPayWayList = new ArrayList<>();
    /**
     * 账套列表
     */
    List<CommonHotTagEntity> mAreaList = new ArrayList<>();
    /**
     * 收支类型列表
     */
    List<CommonHotTagEntity> mShoukuanStateList = new ArrayList<>();
    /**
     * 账户列表
     */
    List<CommonHotTagEntity> mTuikuanStateList = new ArrayList<>();
    /**
     * 审批状态列表
     */
    List<CommonHotTagEntity> mShenpiStateList = new ArrayList<>();
    /**
     * 进出账列表
     */
    List<CommonHotTagEntity> mSendStateList = new ArrayList<>();

    /**
     * 筛选对话框
     */
    FinancialFilterByMutilParamDialog mCustomersFilterDialog;

    /**
     * 筛选请求参数
     */
    FinancialListReqParamEntity mReqParamEntity = new FinancialListReqParamEntity();
    /**
     * 是否预存
     */
    boolean mIsNewSrc = false;
    /**
     * 是否新客户未联系
     */
    boolean mNewNoCall = false;
    /**
     * Member id of the customer picked in onActivityResult. It is "" when none is picked or after
     * reset(), and it is copied into spmemberid both there and in sure().
     */
    String id = "";
    /**
     * One request code is shared by all three picker screens, so onActivityResult handles their
     * results the same way.
     */
    public static final int REQUESTCODE_SELECT_RECE_USER = 0x64;
    public static final int REQUESTCODE_SCAN_CODE = 0X65;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before loadPageData and the presenter calls below, since each of
        // them dereferences mPresenter.
        DaggerFinancialDetailsComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .financialDetailsModule(new FinancialDetailsModule(this))
                .build()
                .inject(this);
        initView();
        // The first page loads with whatever defaults the presenter holds, before any filter is
        // chosen.
        loadPageData(1);

        // The success callbacks further down only append and never clear, so a repeated response
        // would add duplicate tags to these lists.
        mPresenter.getCmServiceList();
        mPresenter.getProjectTeam();
        mPresenter.getAboutUserList();
        mPresenter.getkindzhangtao();
        mPresenter.reqShenPiStateList();
        mPresenter.getIncomTypeList();
        mPresenter.getAccountList();
        mPresenter.reqFaHuoStateList();
        // The app info response is handled on the schedulers set by RxUtil. A null entity is
        // ignored. Either msg value stores the entity and FuWuQiDaoQi in SysApp and caches the
        // four GGHome values.
        mAppRepository.getAppTJ("Zhang").compose(RxUtil.<AppLatestVersionInfoEntity>applySchedulers()).subscribe(appLatestVersionInfoEntity -> {
            if (appLatestVersionInfoEntity != null) {
                if ("ok".equals(appLatestVersionInfoEntity.msg)) {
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
                    SysApp.initDialog(FinancialDetailsActivity.this, appLatestVersionInfoEntity.msg);
                }
            }
        }, throwable -> {
        });

    }

    private void initView() {
        setTitle("财务明细");
        // gtvInfo and liner_caiwu are not declared here; this screen hides the first and shows the
        // second, and shows the customer picker row instead of liner_new_custom.
        gtvInfo.setVisibility(View.GONE);

        img_fresh.setImageResource(R.mipmap.ic_customernea);
        liner_caiwu.setVisibility(View.VISIBLE);
        tv_customer.setVisibility(View.VISIBLE);
        liner_new_custom.setVisibility(View.GONE);
        img_fresh.setVisibility(View.VISIBLE);
        // The add button and its handler are set only when this permission check passes, so users
        // without "Add" get no create entry point.
        if (FunControlHelper.getInstance().isHavePermission("Zhang/Zhang.php", "Add")) {
            setRightImg(R.mipmap.ic_common_add);
            setRightLayoutOnClick(view -> {
                // Passing empty id and state strings opens the editor without a record, unlike the
                // row click, which passes the row's id and IsShen.
                AddOrEditFinancialDetailActivity.newInstance(mContext, "", "");
            });
        }

    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_financial_details;
    }

    @Override
    public void loadPageData(int pageindex) {
        // The date range, keyword and parameter entity all live in the presenter, so this only
        // forwards the page index. Passing 1 restarts paging under the current filters.
        mPresenter.reqData(pageindex);
    }

    @Override
    public SuperAdapter initAdapter() {
        FinancialDetailsAdapter adapter = new FinancialDetailsAdapter(mContext, new FinancialDetailsAdapter.ItemClickCallBack() {
            @Override
            public void delete(FinancialDetailEntity.ListitemBean bean) {
                // The delete request runs only after the user confirms. Its success comes back
                // through delDataSuccess, which reloads the current page.
                showDeleteSureDialog((dialog, which) -> mPresenter.delData(bean.getId()));
            }


            @Override
            public void approval(FinancialDetailEntity.ListitemBean bean) {// IsShen 为 1（已审）则撤销审批，否则审批
                if ("1".equals(bean.getIsShen())) {
                    mPresenter.reqRevokeApproval(bean.getId());
                } else {
                    mPresenter.reqApproval(bean.getId());
                }
            }

        });
        // Tapping a row opens the editor with that record's id and approval flag.
        adapter.setOnItemClickListener(((position, view, bean) -> {
            AddOrEditFinancialDetailActivity.newInstance(mContext, bean.getId(), bean.getIsShen());
        }));
        return adapter;
    }

    @OnClick({R.id.img_filt, R.id.tv_shaixuan, R.id.img_fresh, R.id.edit_input_box, R.id.tv_filt, R.id.tv_customer})
    public void onClick(View v) {
        // The date icon and text share one handler, and the customer text and img_fresh both open
        // the source picker.
        switch (v.getId()) {
            case R.id.img_filt:
            case R.id.tv_filt:
                // Both dates are stored before reloading, and the reload goes back to page 1
                // because the old page index may not exist in the narrowed result.
                showFilterByDateDialog(((startDate, endDate) -> {
                    mPresenter.setmStartDate(startDate);
                    mPresenter.setmEndDate(endDate);
                    loadPageData(1);
                }));
                break;
            case R.id.tv_shaixuan:
                showCustomersFilterDialog();
                break;

            case R.id.edit_input_box://关键词
                // The keyword is stored in the presenter rather than in mReqParamEntity, so sure()
                // leaves it alone, while reset() clears it.
                showFilterBySearchContentDialog(editInputBox,keyword -> {
                    mPresenter.setmSearchkey(keyword);
                    loadPageData(1);
                });
                break;
            case R.id.tv_customer:
                showCmSelectSourcePageDialog();
                break;
            case R.id.img_fresh:
                showCmSelectSourcePageDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 显示筛选对话框
     */
    private void showCustomersFilterDialog() {
        // The dialog is built once and reused. The tag lists are passed by reference, so isSelect
        // flags set in the dialog stay on the list entries between openings. mIsNewSrc and
        // mNewNoCall are only read here at construction.
        if (mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new FinancialFilterByMutilParamDialog(mContext, mTeamList, mCmServiceList, mWarehouseList, mPayWayList, mAreaList,
                    mShoukuanStateList, mTuikuanStateList, mShenpiStateList, mSendStateList,
                    mIsNewSrc, mNewNoCall, new FinancialFilterByMutilParamDialog.DialogOperatCallBack() {

                @Override
                public void sure(String teamName, String kefuSkefu, String Saboutuser, String pmtRuleName,
                                 String szhangtao, String szhangkind, String scombank,
                                 String isShen, String isIn,
                                 boolean isNewSrc, boolean isNewNoCall) {
                    // Each selection overwrites its field on the shared entity, so fields the user
                    // leaves blank are sent as given and not kept from earlier choices.
                    mReqParamEntity.steam = teamName;
                    // This maps the chosen service name back to its UserID. If several users share
                    // the name, the last one wins. If none matches, skefu is sent empty.
                    mReqParamEntity.skefu = "";
                    if (userList != null) {
                        for (int i = 0; i < userList.size(); i++) {
                            if (userList.get(i).UserName.equals(kefuSkefu)) {
                                mReqParamEntity.skefu = userList.get(i).UserID;
                            }
                        }
                    }
                    mReqParamEntity.saboutuser = Saboutuser;
                    // The customer id comes from the last picker result, not from the dialog, so a
                    // picked customer survives applying the dialog.
                    mReqParamEntity.spmemberid = id;
                    mReqParamEntity.szhangtao = szhangtao;
                    mReqParamEntity.szhangkind = szhangkind;
                    mReqParamEntity.scombank = scombank;
                    // The approval label is turned into a code: "已审" gives "1" and "未审" gives "0".
                    // An empty, null or any other label, such as "全部", gives "".
                    if (TextUtils.isEmpty(isShen)) {
                        mReqParamEntity.sisshen = "";
                    } else if (isShen.equals("已审")) {
                        mReqParamEntity.sisshen = "1";
                    } else if (isShen.equals("未审")) {
                        mReqParamEntity.sisshen = "0";
                    } else {
                        mReqParamEntity.sisshen = "";
                    }
                    // Null in/out and state values become "", so the entity never holds null for
                    // these two fields.
                    mReqParamEntity.sisin = isIn == null ? "" : isIn;
                    // The booleans become "1" or "0"; for example isNewSrc true with isNewNoCall
                    // false gives sisyucun "1" and sisnewmember "0".
                    mReqParamEntity.sisyucun = String.valueOf(isNewSrc ? 1 : 0);
                    mReqParamEntity.sisnewmember = String.valueOf(isNewNoCall ? 1 : 0);
                    mReqParamEntity.sstate = pmtRuleName == null ? "" : pmtRuleName;

                    // Saved so the flags are on the activity; they only feed a dialog when a new
                    // one is constructed after reset().
                    FinancialDetailsActivity.this.mIsNewSrc = isNewSrc;
                    mNewNoCall = isNewNoCall;

                    // The presenter receives the same entity object each time, then page 1 reloads
                    // under the new filters.
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clearing isSelect on every shared tag is what makes the next, newly built
                    // dialog open with nothing selected.
                    resetHot(mTeamList);
                    resetHot(mCmServiceList);
                    resetHot(mWarehouseList);
                    resetHot(mPayWayList);
                    resetHot(mAreaList);
                    resetHot(mShoukuanStateList);
                    resetHot(mTuikuanStateList);
                    resetHot(mShenpiStateList);
                    resetHot(mSendStateList);

                    mIsNewSrc = false;
                    mNewNoCall = false;
                    tv_customer.setText("客户");
                    mCustomersFilterDialog = null;
                    // The keyword and picked customer are cleared too, but the date range set
                    // through the presenter setters is not touched here.
                    mPresenter.setmSearchkey("");
                    id = "";
                    // The presenter gets a fresh parameter entity, which also replaces
                    // mReqParamEntity, so the requests after reset carry no filter fields.
                    mReqParamEntity = new FinancialListReqParamEntity();
                    mPresenter.setmReqParamEntity(mReqParamEntity);
                    loadPageData(1);
                }
            });
        }
        // The isShowing check stops a second tap from showing the same dialog again while it is
        // still open.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    /**
     * Clears selection in place on the given entries. A null or empty list is left as it is.
     */
    public void resetHot(List<CommonHotTagEntity> lsit) {
        if (lsit != null && lsit.size() > 0) {
            for (CommonHotTagEntity commonHotTagEntity : lsit) {
                commonHotTagEntity.isSelect = false;
            }
        }

    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list) {
        // Each team becomes one tag labelled with TeamKind, appended after any tags already
        // present.
        for (ProjectTeamEntity.ListitemBean bean : list) {
            mTeamList.add(new CommonHotTagEntity(bean.TeamKind));
        }
    }

    @Override
    public void getServiceTypeListSuc(List<ServiceTypeEntity.ListitemBean> list) {
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        // The raw list is kept for the name-to-UserID lookup in sure(), while the tags hold only
        // UserName.
        userList = list;
        for (CmServiceEntity.ListitemBean bean : list) {
            mCmServiceList.add(new CommonHotTagEntity(bean.UserName));
        }
    }

    @Override
    public void getAboutUserListSuc(List<CmServiceEntity.ListitemBean> list) {
        // These users fill the list passed to the dialog in its handler slot, labelled by
        // UserName.
        for (CmServiceEntity.ListitemBean bean : list) {
            mWarehouseList.add(new CommonHotTagEntity(bean.UserName));
        }
    }

    @Override
    public void getkindzhangtaoSuc(List<CmServiceEntity.ListitemBean> list) {
        // One tag per entry, labelled with ZhangTao, for the account-set choice.
        for (CmServiceEntity.ListitemBean bean : list) {
            mAreaList.add(new CommonHotTagEntity(bean.ZhangTao));
        }
    }

    @Override
    public void getIncomTypeListSuccess(List<IncomeTypeEntity.ListitemBean> list) {
        for (IncomeTypeEntity.ListitemBean bean : list) {
            // One tag per income type, labelled with ZhangKind. sure() passes these on as
            // szhangkind.
            mShoukuanStateList.add(new CommonHotTagEntity(bean.getZhangKind()));
        }

    }


    @Override
    public void getAccountListSuccess(List<AccountEntity.ListitemBean> list) {
        for (AccountEntity.ListitemBean bean : list) {
            // One tag per account, labelled with ComBank, later sent as scombank.
            mTuikuanStateList.add(new CommonHotTagEntity(bean.getComBank()));
        }

    }

    @Override
    public void reqFaHuoStateListSucc(List<FaHuoStateEntity.ListitemBean> list) {
        for (FaHuoStateEntity.ListitemBean bean : list) {
            // These state labels go into mPayWayList, which reqShenPiStateListSucc also appends
            // to. The final order therefore depends on which callback runs first.
            mPayWayList.add(new CommonHotTagEntity(bean.getChuKuState()));
        }

    }

    @Override
    public void reqShenPiStateListSucc() {
        CommonHotTagEntity shenpi = new CommonHotTagEntity("已审");
        shenpi.obj1 = "1";
        CommonHotTagEntity weishen = new CommonHotTagEntity("未审");
        weishen.obj1 = "0";
        CommonHotTagEntity quanbu = new CommonHotTagEntity("全部");
        quanbu.obj1 = "";
        mShenpiStateList.add(shenpi);
        mShenpiStateList.add(weishen);
        mShenpiStateList.add(quanbu);

        // Each in/out tag carries a code in obj1, "1" for the first and "0" for the second.
        CommonHotTagEntity jinZhang = new CommonHotTagEntity("进账");
        jinZhang.obj1 = "1";
        CommonHotTagEntity chuZhang = new CommonHotTagEntity("出账");
        chuZhang.obj1 = "0";
        mSendStateList.add(jinZhang);
        mSendStateList.add(chuZhang);

        CommonHotTagEntity gonghai = new CommonHotTagEntity("客户公海");
        shenpi.obj1 = "";
        CommonHotTagEntity mykehu = new CommonHotTagEntity("我的客户");
        weishen.obj1 = "";

        CommonHotTagEntity hezuokehu = new CommonHotTagEntity("合作客户");
        quanbu.obj1 = "";

        // The three source labels are appended to the same list as the outbound states.
        mPayWayList.add(gonghai);
        mPayWayList.add(mykehu);
        mPayWayList.add(hezuokehu);

    }

    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        // Reloading mCurrentPageIndex instead of page 1 keeps the user on the page they were
        // working on.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqApprovalSucc() {
        // Approve and revoke both reload the current page, so the row shows its new IsShen and the
        // matching button state.
        showToast("操作成功");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqRevokeApprovalSucc() {
        showToast("操作成功");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqEveryDayStatisticalSuccess(FinancialDetailEntity entity) {
        // The grid gets three cells: total in, total out, and the difference, which is the only
        // one created with true.
        List<GridTextEntity> list = new ArrayList<>();
        list.add(new GridTextEntity("总进账：" + entity.getZjin(), false));
        list.add(new GridTextEntity("总出账：" + entity.getZchu(), false));
        tx_t_jin.setText("今日进账：" + entity.getJin());
        tx_t_chu.setText("出账：" + entity.getChu());
        tx_z_jin.setText("总记进账：" + entity.getZjin());
        tx_z_chu.setText("出账：" + entity.getZchu());
        try {
            // BigDecimal keeps the decimal subtraction exact, e.g. "100.50" minus "20.25" gives
            // "80.25". A null or non-numeric Zjin or Zchu throws, the grid cell is left empty, and
            // tx_z_cha keeps its previous text.
            BigDecimal subtract = new BigDecimal(entity.getZjin()).subtract(new BigDecimal(entity.getZchu()));
            tx_z_cha.setText("差额：" + subtract.toString());
            list.add(new GridTextEntity("差额：" + subtract.toString(), true));
        } catch (Exception e) {
            list.add(new GridTextEntity("", true));
        }
        setBottomStatisticalInfo(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Because the dialog can't be cancelled, the user must pick a button. The null negative
     * listener only closes the dialog.
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener listener) {
        new android.support.v7.app.AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", listener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * The three items map to index 0 for CmHighSeaOrMyCmActivity in mode 0, index 1 for the same
     * activity in mode 1, and index 2 for CooperativeCmActivity. Each is opened for a result with
     * the same request code.
     */
    private void showCmSelectSourcePageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择来源");
        builder.setItems(new String[]{"客户公海", "我的客户", "合作客户"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://客户公海
                                CmHighSeaOrMyCmActivity.newInstance(FinancialDetailsActivity.this, 0, true, REQUESTCODE_SELECT_RECE_USER);
                                break;
                            case 1://我的客户
                                CmHighSeaOrMyCmActivity.newInstance(FinancialDetailsActivity.this, 1, true, REQUESTCODE_SELECT_RECE_USER);
                                break;
                            case 2://合作客户
                                CooperativeCmActivity.newInstance(FinancialDetailsActivity.this, true, REQUESTCODE_SELECT_RECE_USER);
                                break;
                        }
                    }
                });
        builder.setCancelable(true);
        builder.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early, so the previous customer filter and label stay
        // as they were.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUESTCODE_SELECT_RECE_USER && data != null) {
            String receUser = data.getStringExtra("receUser");
            id = data.getStringExtra("id");
            // The display name comes from the receUser JSON, while the member id comes from a
            // separate "id" extra.
            SeleceReceUserEntity seleceReceUserEntity = JSON.parseObject(receUser, SeleceReceUserEntity.class);
            tv_customer.setText(seleceReceUserEntity.name);
            // Only spmemberid changes, so the picked customer combines with any filters already
            // applied from the dialog before page 1 reloads.
            mReqParamEntity.spmemberid = id;
            mPresenter.setmReqParamEntity(mReqParamEntity);
            loadPageData(1);
        }
    }
}
