/*
 * Shows a paged call-record list and lets the user copy a number, replay a recording in a web view
 * dialog, or dial back through the repository after a permission request. onCreate injects the
 * presenter and repository, then asks the presenter for the staff list, the project teams and page
 * 1. The view methods getCmServiceListSuc and getProjectTeamSuccess turn the returned lists into
 * tag lists used by the filter dialog. Date, search and staff/team filters are stored on the
 * presenter, and each change reloads page 1. onCreate also fetches app-wide status and stores it
 * in SysApp and CacheHelper.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CallRecordEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.customer.callrecord.dagger.CallRecordModule;
import com.elvetec.cm.moudle.customer.callrecord.dagger.DaggerCallRecordComponent;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CallRecordActivity extends BaseAppListActivity implements CallRecordContract.View {


    /**
     * Launches the screen with an explicit intent carrying no extras.
     */
    public static void newInstance(Context context){
        context.startActivity(new Intent(context,CallRecordActivity.class));
    }

    @Inject
    CallRecordPresenter mPresenter;

    @Inject
    AppRepository mAppRepository;

    @Override
    public void loadPageData(int PageIndex) {
        mPresenter.reqData(PageIndex);
    }

    CallRecordAdapter callRecordAdapter;

    @Override
    public SuperAdapter initAdapter() {
        // The adapter reports two row actions: call() plays the stored recording and callPhone()
        // dials the row's number.
        callRecordAdapter = new CallRecordAdapter(mContext, new CallRecordAdapter.ItemClickCallBack() {
            @Override
            public void call(CallRecordEntity.ListitemBean item) {
                // Rows without a recording path do nothing, so no dialog opens for a null or empty
                // path.
                if (TextUtils.isEmpty(item.YunHuWavPath)){
                    return;
                }
                playerDialog(item.YunHuWavPath);
            }

            @Override
            public void callPhone(CallRecordEntity.ListitemBean item) {
                RxPermissions rxPermissions = new RxPermissions(CallRecordActivity.this);
                // Dials only when the emitted Boolean is true; false shows a toast asking the user
                // to grant the permissions the app needs.
                rxPermissions.request(Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean){
                                    fastDial(item.Phone);
                                } else {
                                    ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                                    return;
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
        callRecordAdapter.setOnItemClickListener(new OnClickListener<CallRecordEntity.ListitemBean>() {
            @Override
            public void onClick(int position, View view, CallRecordEntity.ListitemBean item) {
                // The clipboard service is fetched on the first tap and reused afterwards.
                if (mClipboard == null){
                    mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                }
                // Tapping a row copies its phone number as plain text and confirms with a toast.
                ClipData clip = ClipData.newPlainText("simple text",item.Phone);
                mClipboard.setPrimaryClip(clip);
                showToast("复制电话号码成功！");
            }
        });
        return callRecordAdapter;
    }


    @Override
    public int setContentViewID() {
        return R.layout.activity_service_record;
    }

    /**
     * Configures the web view to play a recording URL: JavaScript on, wide viewport with overview
     * mode and zoom so the page fits the dialog, and the app cache off.
     */
    private void initWebView(WebView mWebView, String url) {
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setVerticalScrollBarEnabled(true);//垂直显示
        mWebView.setHorizontalScrollBarEnabled(true);//水平显示
   mWebView.setInitialScale(100);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        mWebView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                    }
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any SSL error cancels the load, so a recording served with a bad
                        // certificate does not play.
                        if (handler != null) {
                            handler.cancel();
                        }
                    }
                });
        mWebView.loadUrl(url);
    }
    public List<ResolveInfo> getBrowserList(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        //有数据包的筛选
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse("http://www.baidu.com/");
        intent.setData(uri);
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        ResolveInfo info = list.get(0);
        Iterator<ResolveInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            ResolveInfo ri = iterator.next();
            Log.e("nnnnnnnnnnnnnnn",ri.activityInfo.packageName+">>>"+ri.activityInfo.name);
            if (info.priority == ri.priority && info.isDefault == ri.isDefault){

            } else {
                iterator.remove();
            }
        }
        return list;
    }


    /**
     * Cached clipboard service; null until the first row tap.
     */
    private ClipboardManager mClipboard = null;

    @BindView(R.id.edit_input_box)
    EditText editInputBox;


    @OnClick({R.id.img_filt, R.id.img_shaixuan, R.id.edit_input_box, R.id.tv_filt, R.id.tv_shaixuan})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_filt || id == R.id.tv_filt) {
            // Both dates are stored on the presenter before reloading, so the reload already uses
            // the new range.
            showFilterByDateDialog((startTime, endTime) -> {
                mPresenter.setmStartDate(startTime);
                mPresenter.setmEndDate(endTime);
                loadPageData(1);
            });

        } else if (id == R.id.img_shaixuan || id == R.id.tv_shaixuan) {
            showCustomersFilterDialog();
        } else if (id == R.id.edit_input_box) {
            // The search key is stored before page 1 reloads, so that request carries it.
            showFilterBySearchContentDialog(editInputBox,searchKey -> {
                mPresenter.setmSearchkey(searchKey);
                loadPageData(1);
            });

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerCallRecordComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .callRecordModule(new CallRecordModule(this))
                .build()
                .inject(this);
        initView();
        mPresenter.getCmServiceList();
        mPresenter.getProjectTeam();//初始化项目组列表
        loadPageData(1);

        // A failed request leaves SysApp and the cache unchanged, since the error handler does
        // nothing.
        mAppRepository.getAppTJ("Member")
                .compose(RxUtil.applySchedulers())
                .subscribe(appLatestVersionInfoEntity -> {
                    // Both branches store FuWuQiDaoQi, the entity and the four GGHome values for a
                    // non-null reply; a non-null reply whose msg is not "ok" differs only in also
                    // passing that msg to SysApp.initDialog.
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

    private void initView() {
        setTitle("通话记录");
    }


    /**
     * 过滤对话框
     */
    CallRecordFilterByMutilParamDialog mCustomersFilterDialog;
    /**
     * Staff and team tags for the filter dialog, filled by getCmServiceListSuc and
     * getProjectTeamSuccess; the dialog receives these same list objects when it is created.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();
    List<CommonHotTagEntity> mTeamList = new ArrayList<>();
    /**
     * Initial checkbox flag given to a newly created filter dialog; reset() sets it back to false.
     */
    boolean cbcalled = false;

    /**
     * The dialog is built once and reused across openings; reset() clears the tags and nulls the
     * field, so the next opening builds a new dialog.
     */
    private void showCustomersFilterDialog() {
        if (mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new CallRecordFilterByMutilParamDialog(mContext, mCmServiceList, mTeamList, cbcalled, new CallRecordFilterByMutilParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity item, CommonHotTagEntity team, boolean yihaobi) {
                    // Maps the chosen staff tag back to a user ID by matching UserName in the raw
                    // list; with duplicate names the last match wins, for example two entries
                    // named X with IDs 3 and 7 give 7, and no match leaves an empty ID.
                    String kefuid = "";
                    for (int i = 0; i < mCmServiceListTemp.size(); i++) {
                        if (item.tagName.equals(mCmServiceListTemp.get(i).UserName)) {
                            kefuid = mCmServiceListTemp.get(i).UserID;
                        }
                    }
                    // The team is passed by its tag name, while staff is passed by ID.
                    mPresenter.setmKeFu(kefuid, team.tagName, yihaobi);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clearing isSelect on the shared tag lists before dropping the dialog means
                    // the rebuilt dialog starts with nothing selected; the presenter then gets
                    // empty staff and team values and false.
                    resetHot(mCmServiceList);
                    resetHot(mTeamList);
                    cbcalled = false;
                    mCustomersFilterDialog = null;
                    mPresenter.setmKeFu("", "", false);
                    loadPageData(1);
                }
            });
        }
        // Avoids calling show again when the trigger is tapped while the dialog is already open.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    /**
     * Unselects every tag in place; null or empty lists are left alone.
     */
    public void resetHot(List<CommonHotTagEntity> tag) {
        if (tag != null && tag.size() > 0) {
            for (CommonHotTagEntity entity : tag) {
                entity.isSelect = false;
            }
        }
    }

    /**
     * Raw staff entries kept to translate a selected tag name back into a UserID.
     */
    List<CmServiceEntity.ListitemBean> mCmServiceListTemp = new ArrayList<>();

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitem) {
        // The raw list replaces the previous one, while tags are appended to mCmServiceList rather
        // than replacing its contents.
        mCmServiceListTemp = listitem;
        for (CmServiceEntity.ListitemBean item : listitem) {
            CommonHotTagEntity tagEntity = new CommonHotTagEntity(item.UserName);
            mCmServiceList.add(tagEntity);
        }
    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> listitem) {
        // One tag per team, labelled with TeamKind; that label is what sure() later sends to the
        // presenter as the team value.
        for (ProjectTeamEntity.ListitemBean item : listitem) {
            CommonHotTagEntity temp = new CommonHotTagEntity(item.TeamKind);
            mTeamList.add(temp);
        }
    }


    /**
     * 删除确认
     */
    private void showDeleteSureDialog(DialogInterface.OnClickListener listener) {
        new AlertDialog
                .Builder(mContext)
                .setCancelable(false)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", listener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Plays a recording by loading its URL into a new web view inside a themed dialog; the dialog
     * is shown before the page starts loading.
     */
    private void playerDialog(String url) {
        AlertDialog dialog = new AlertDialog.Builder(CallRecordActivity.this, R.style.Theme_GeneralDialog).create();
        WebView mWebView = null;
        View v = View.inflate(CallRecordActivity.this, R.layout.activity_webview, null);
                mWebView = (WebView) v.findViewById(R.id.playWbview);
                dialog.setView(v);
                dialog.show();
                initWebView(mWebView, url);
    }

    /**
     * Requests a dial through the repository on the schedulers from RxUtil; an ok reply toasts and
     * posts an EventBus message carrying the number so a subscriber can show the in-call window,
     * otherwise it toasts the server's msg or an empty-data notice.
     */
    private void fastDial(String phone) {
        mAppRepository
                .reqDial("0", phone, "")
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        dialEntity -> {
                            if (dialEntity != null && "ok".equals(dialEntity.getMsg())) {
                                ToastHelper.getInstance().toast("正在拨号");
                                //显示接听电话窗口
                                EventBus.getDefault().post(new EventBusMessage("app_user_click_call_phone", phone));
                            } else if (dialEntity != null) {
                                ToastHelper.getInstance().toast(dialEntity.getMsg());
                            } else {
                                ToastHelper.getInstance().toast("返回数据为空");
                            }
                        },
                        error -> {
                            ToastHelper.getInstance().toast("");
                        });
    }

}
