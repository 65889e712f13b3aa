/*
 * Shows a paged list of service records that the user can narrow by search text, by date range,
 * and by a dialog of service-person and cooperation-intention tags. All three filters write into
 * one shared ServiceRecordFilterResultEntity and pass it to the presenter before reloading from
 * page 1, so the filters combine rather than replace each other. The presenter answers through the
 * ServiceRecordContract.View callbacks. Two of them fill the tag lists the filter dialog shows,
 * and a successful delete reloads the current page. Row taps from ServiceRecordAdapter open a
 * delete confirmation, or a permission request followed by fastDial.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.api.entity.cm.ServiceRecordEntity;
import com.elvetec.cm.api.entity.paramentity.ServiceRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.customer.servicerecord.dagger.DaggerServiceRecordComponent;
import com.elvetec.cm.moudle.customer.servicerecord.dagger.ServiceRecordModule;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务记录Activity
 */

public class ServiceRecordActivity extends BaseAppListActivity implements ServiceRecordContract.View {

    /**
     * Starts the screen from any Context with no extras, so the screen opens with a fresh, empty
     * filter.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ServiceRecordActivity.class));
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_service_record;
    }

    /**
     * Bound to the search box; a tap on it reaches onClick, which opens the search-content dialog.
     */
    @BindView(R.id.edit_input_box)
    EditText editInputBox;
    /**
     * Null until the inject call in onCreate; every presenter call below depends on it.
     */
    @Inject
    ServiceRecordPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;
    /**
     * Tag lists for the filter dialog, filled by getCmServiceListSuc and
     * getCooperationIntentionListSuc; each service-person tag carries its UserID in obj1.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();
    List<CommonHotTagEntity> mCooperationIntentionList = new ArrayList<>();
    /**
     * Built on first open and reused after that; reset sets it back to null so the next open
     * builds a new one.
     */
    ServiceRecordFilterByMutiParamDialog mCustomersFilterDialog;
    /**
     * The one filter object shared by all three filter paths; each path changes only its own
     * fields before passing the object to the presenter.
     */
    ServiceRecordFilterResultEntity mServiceRecordFilterResult = new ServiceRecordFilterResultEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter and mAppRepository stay null until inject
        // runs and the calls below use both.
        DaggerServiceRecordComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .serviceRecordModule(new ServiceRecordModule(this))
                .build()
                .inject(this);

        initView();

        // The two tag-list requests start before the first page loads; their results arrive later
        // through the Suc callbacks.
        mPresenter.getCmServiceList();
        mPresenter.getCooperationIntentionList();
        // mCurrentPageIndex comes from the base list activity, so the first load uses whatever
        // page index it starts with.
        loadPageData(mCurrentPageIndex);
        //访问数据
        // Any non-null reply updates SysApp.FuWuQiDaoQi, the cached version entity and the four
        // GGHome* cache entries, whether msg is "ok" or not. Only a reply that is not "ok" also
        // calls SysApp.initDialog with its msg. Errors are ignored.
        mAppRepository.getAppTJ("Member")
                .compose(RxUtil.applySchedulers())
                .subscribe(versionInfo -> {
                    if (versionInfo != null && "ok".equals(versionInfo.msg)) {
                        SysApp.FuWuQiDaoQi = versionInfo.FuWuQiDaoQi;
                        SysApp.appLatestVersionInfoEntity = versionInfo;
                        //公告设置
                        String globalDataKey = "GGHomeOpen";
                        CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomeOpen, false);
                        globalDataKey = "GGHomeTitle";
                        CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomeTitle, false);
                        globalDataKey = "GGHomePic";
                        CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomePic, false);
                        globalDataKey = "GGHomeLink";
                        CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomeLink, false);

                    } else {
                        if (versionInfo != null) {
                            SysApp.FuWuQiDaoQi = versionInfo.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = versionInfo;
                            //公告设置
                            String globalDataKey = "GGHomeOpen";
                            CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomeOpen, false);
                            globalDataKey = "GGHomeTitle";
                            CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomeTitle, false);
                            globalDataKey = "GGHomePic";
                            CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomePic, false);
                            globalDataKey = "GGHomeLink";
                            CacheHelper.getInstance().saveCacheData(globalDataKey, versionInfo.GGHomeLink, false);
                        }
                        SysApp.initDialog(this, versionInfo.msg);
                    }
                }, e -> {
                });
    }

    private void initView() {
        setTitle("服务记录");
    }

    @Override
    public SuperAdapter initAdapter() {
        // The callback turns row taps into actions: a delete tap goes through a confirmation
        // dialog, and a phone tap goes through a permission request.
        ServiceRecordAdapter serviceRecordAdapter = new ServiceRecordAdapter(mContext, new ServiceRecordAdapter.ItemClickCallBack() {
            @Override
            public void onClickDel(ServiceRecordEntity.ListitemBean item) {
                // Only the positive button runs delData with the tapped row's id; the list
                // refreshes later, in delDataSuccess.
                showDeleteSureDialog((dialog, which) -> {
                    mPresenter.delData(item.getId());
                });
            }

            @Override
            public void callPhone(ServiceRecordEntity.ListitemBean item) {
                // All six permissions are requested at once; the single granted value decides
                // whether fastDial runs, and errors are ignored.
                new RxPermissions(ServiceRecordActivity.this).request(
                        //读取通话记录
                        Manifest.permission.READ_CALL_LOG,
                        //读取联系人
                        Manifest.permission.READ_CONTACTS,
                        //拨打电话权限
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        //获取手机状态
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    fastDial(item.getPhone());
                                } else {
                                    ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
        serviceRecordAdapter.setOnItemClickListener((viewType, itemView, item) -> {

        });
        return serviceRecordAdapter;
    }

    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt, R.id.img_shaixuan, R.id.tv_shaixuan})
    public void onClick(View view) {
        // Each branch changes one part of the shared filter and then reloads from page 1, because
        // the pages already shown belong to the old filter.
        switch (view.getId()) {
            case R.id.edit_input_box:
                // Example: a key entered after a date range has been chosen keeps sdatebegin and
                // sdateend, so the reload filters by both the key and the dates.
                showFilterBySearchContentDialog(editInputBox, mSearchKey -> {
                    mServiceRecordFilterResult.mSearchKey = mSearchKey;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                });
                break;
            case R.id.img_filt:
            case R.id.tv_filt:
                showFilterByDateDialog((sdatebegin, sdateend) -> {
                    mServiceRecordFilterResult.sdatebegin = sdatebegin;
                    mServiceRecordFilterResult.sdateend = sdateend;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                });
                break;
            case R.id.img_shaixuan:
            case R.id.tv_shaixuan:
                showCustomersFilterDialog();
                break;
        }
    }

    /**
     * Asks the repository to place a call to phone and reports the result in a toast. Only an "ok"
     * reply posts the EventBus message. Any other msg is shown as it is, and a null reply shows a
     * fixed text.
     */
    final void fastDial(final String phone) {
        mAppRepository.reqDial("0", phone, "")
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        ToastHelper.getInstance().toast("正在拨号");
                        //记录下用户拨出去的电话号码。
                        EventBus.getDefault().post(new EventBusMessage("app_user_click_call_phone", phone));
                    } else if (entity != null) {
                        ToastHelper.getInstance().toast(entity.getMsg());
                    } else {
                        ToastHelper.getInstance().toast("返回数据为空");
                    }
                }, e -> {
                    ToastHelper.getInstance().toast("");
                });
    }

    /**
     * Builds the tag filter dialog only when none is cached, and does not show it again if it is
     * already showing.
     */
    private void showCustomersFilterDialog() {
        if (mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new ServiceRecordFilterByMutiParamDialog(mContext, mCmServiceList, mCooperationIntentionList, new ServiceRecordFilterByMutiParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity cmServiceTag, CommonHotTagEntity cooperationTag) {
                    // obj1 holds the UserID stored by getCmServiceListSuc, cast to String, and a
                    // null obj1 gives an empty string. The search key and dates already in the
                    // shared filter are kept.
                    mServiceRecordFilterResult.mCmService = cmServiceTag.obj1 == null ? "" : (String) cmServiceTag.obj1;
                    mServiceRecordFilterResult.mCooperationIntention = cooperationTag.tagName;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clearing isSelect on the shared tag objects and dropping the dialog makes
                    // the next open start with nothing selected.
                    resetHot(mCmServiceList);
                    resetHot(mCooperationIntentionList);
                    mCustomersFilterDialog = null;
                    // The presenter gets a fresh empty filter, which also replaces
                    // mServiceRecordFilterResult, so later search or date changes start from it.
                    mServiceRecordFilterResult = new ServiceRecordFilterResultEntity();
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }
            });
        }
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    /**
     * Sets isSelect to false on every tag in the list; a null or empty list is left as it is.
     */
    public void resetHot(List<CommonHotTagEntity> list) {
        if (list != null && list.size() > 0) {
            for (CommonHotTagEntity entity : list) {
                entity.isSelect = false;
            }
        }
    }

    /**
     * The parameter hides the base field of the same name, so the page loaded is whatever the
     * caller passes, for example 1 after any filter change.
     */
    @Override
    public void loadPageData(int mCurrentPageIndex) {
        mPresenter.reqData(mCurrentPageIndex);
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        for (CmServiceEntity.ListitemBean bean : list) {
            CommonHotTagEntity temp = new CommonHotTagEntity(bean.UserName);
            temp.obj1 = bean.UserID;
            mCmServiceList.add(temp);
        }
    }

    @Override
    public void getCooperationIntentionListSuc(List<CooperationIntentionEntity.ListitemBean> list) {
        for (CooperationIntentionEntity.ListitemBean bean : list) {
            mCooperationIntentionList.add(new CommonHotTagEntity(bean.YiXiang));
        }
    }

    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);
    }

    /**
     * setCancelable(false) stops back presses and outside taps from closing the dialog, so the
     * user must pick a button. Only the positive button runs doing, and the negative one just
     * closes the dialog.
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener doing) {
        new AlertDialog.Builder(mContext).setCancelable(false)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", doing)
                .setNegativeButton("取消", null)
                .create().show();
    }


}
