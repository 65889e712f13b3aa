/*
 * Shows a paged list of work logs that can be filtered by staff member, approval status and date,
 * and lets the user approve or revoke each log. onCreate injects the presenter and repository,
 * asks for the staff list, reads the cached login user to set the starting staff filter, loads
 * page 1 and fetches app info into SysApp and the cache. Each filter dialog stores its choice in
 * the presenter and then reloads the current page. The presenter answers through the View
 * callbacks. Opening a row sets fisrt, so onResume reloads the list once on return.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.WorkLogEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.my.worklog.edit.AddOrEditWorkLogActivity;
import com.elvetec.cm.moudle.my.worklog.list.dagger.DaggerWorkLogComponent;
import com.elvetec.cm.moudle.my.worklog.list.dagger.WorkLogModule;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class WorkLogActivity extends BaseAppListActivity implements WorkLogContract.View {


    /**
     * Built with this activity as its View, and it holds the staff, status and date filters that
     * every page request sends.
     */
    @Inject
    WorkLogPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_xs)
    TextView tv_xs;
    @BindView(R.id.iv_sx)
    ImageView iv_sx;
    @BindView(R.id.tv_date)
    TextView tvDate;


    /**
     * Staff choices for the selection dialog, with an added entry at index 0 whose UserID is
     * empty; null until getCmServiceListSuc runs, so an early tap only shows a toast.
     */
    private List<CmServiceEntity.ListitemBean> mCmServiceList;

    /**
     * Starts the screen with no extras; all state comes from the cache and the server.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, WorkLogActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: mPresenter and mAppRepository are null until it runs, and
        // every step below uses them.
        DaggerWorkLogComponent.builder().appComponent(SysApp.getsAppComponent())
                .workLogModule(new WorkLogModule(this))
                .build().inject(this);
        initView();
        // Asynchronous; the list arrives later through getCmServiceListSuc.
        mPresenter.getCmServiceList();
        // Cached JSON of the logged-in user; if parsing throws, the exception is swallowed and
        // UserID stays "" with no staff filter set.
        String lastCityListJson = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        try {
            LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(lastCityListJson, LoginUserInfoEntity.class);
            if (loginUserInfoEntity != null) {
                // The default filter is the logged-in user, kept both here (passed on to the edit
                // screen) and in the presenter (sent with list requests).
                UserID = loginUserInfoEntity.getUserID();
                mPresenter.setmKeFu(loginUserInfoEntity.getUserID());
                tvName.setText(loginUserInfoEntity.getUserName());
            }
        } catch (Exception e) {
        }

        // Runs after the filter is set, so the first page already holds this user's logs.
        loadPageData(1);

        // Both branches store the response in SysApp and write the same four cache keys; only a
        // non-"ok" msg also shows it in a dialog. Request errors are ignored.
        mAppRepository.getAppTJ("RiChang")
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
                        SysApp.initDialog(WorkLogActivity.this, appLatestVersionInfoEntity.msg);
                    }
                }, throwable -> {
                });
    }

    private void initView() {
        setTitle("工作日志");
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_work_log_list;
    }


    /**
     * The status label and the icon next to it open the same dialog.
     */
    @OnClick({R.id.tv_name, R.id.tv_xs, R.id.iv_sx, R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                showCmServiceListSelectDialog();
                break;
            case R.id.tv_xs:
            case R.id.iv_sx:
                showShenHeSelectDialog();
                break;
            case R.id.tv_date:
                showDatePickerDialog();
                break;
        }
    }

    @Override
    public void loadPageData(int pageIndex) {
        mPresenter.reqData(pageIndex);
    }

    @Override
    public SuperAdapter initAdapter() {

        // Called when a row's status label is tapped: IsShen "1" sends a revoke, any other value
        // an approval; both success callbacks reload the current page.
        WorkLogAdapter workLogAdapter = new WorkLogAdapter(mContext, item -> {
            if ("1".equals(item.getIsShen())) {
                mPresenter.reqRevokeApproval(item.getId());
            } else {

                mPresenter.reqApproval(item.getId());
            }
        });
        workLogAdapter.setOnItemClickListener(new OnClickListener<WorkLogEntity.ListitemBean>() {
            @Override
            public void onClick(int position, View itemView, WorkLogEntity.ListitemBean item) {
                // Passes the log id and the current staff filter; setting fisrt makes onResume
                // reload once after the edit screen closes.
                AddOrEditWorkLogActivity.newInstance(mContext, item.getId(), UserID);

                fisrt = true;
            }
        });

        return workLogAdapter;
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitemBeans) {
        // A null result is treated as empty, so the dialog can still offer the added first entry.
        if (listitemBeans == null) {
            listitemBeans = new ArrayList<>();
        }
        //添加全部
        CmServiceEntity.ListitemBean cmServiceEntity = new CmServiceEntity.ListitemBean();
        cmServiceEntity.UserID = "";
        cmServiceEntity.UserName = "全部";
        // Inserted at index 0 of the list passed in, so dialog position 0 maps to an empty UserID
        // and the server entries move up by one.
        listitemBeans.add(0, cmServiceEntity);

        this.mCmServiceList = listitemBeans;

    }


    @Override
    public void reqApprovalSucc() {

        showToast("操作成功");
        // Reloads the page index held by the base class, so the list shows the new status without
        // going back to page 1.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqRevokeApprovalSucc() {
        showToast("操作成功");
        loadPageData(mCurrentPageIndex);
    }

    /**
     * Set when a row opens the edit screen; onResume consumes it once.
     */
    boolean fisrt = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading, so later resumes, such as after a dialog closes, do not reload
        // again.
        if (fisrt) {
            fisrt = false;
            loadPageData(mCurrentPageIndex);
        }

    }

    /**
     * Current staff filter: "" until the cached user is read, or after the first dialog entry is
     * chosen.
     */
    String UserID = "";

    private void showCmServiceListSelectDialog() {
        if (mCmServiceList != null && mCmServiceList.size() > 0) {
            // Labels are built in list order, so the dialog's `which` index is also a valid index
            // into mCmServiceList.
            String[] items = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                items[i] = mCmServiceList.get(i).UserName;
            }
            doShowDialog("选择员工", items, tvName);
        } else {
            showToast("没有获取到员工列表");
        }
    }

    private void showShenHeSelectDialog() {
        doShenHeShowDialog("选择审核状态", new String[]{"全部", "已审核", "未审核"}, tv_xs);
    }

    private void doShowDialog(String title, String[] items, TextView tv) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(title);
        // 列表显示
        alertBuilder.setItems(items, (dialog, which) -> {
            tv.setText(items[which]);
            // For example, choosing position 0 sets UserID and the presenter filter to "".
            UserID = mCmServiceList.get(which).UserID;
            mPresenter.setmKeFu(mCmServiceList.get(which).UserID);

            loadPageData(mCurrentPageIndex);
        });

        alertBuilder.setCancelable(true);
        alertBuilder.show();
    }

    /**
     * Maps the three labels to status codes: first to "", second to "1", third to "0". "1" is the
     * same IsShen value that the adapter and the approve or revoke choice test for.
     */
    private void doShenHeShowDialog(String title, String[] items, TextView tv) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(title);
        // 列表显示
        alertBuilder.setItems(items, (dialog, which) -> {
            tv.setText(items[which]);
            // Matches on label text, so the labels in showShenHeSelectDialog must stay the same as
            // these. A label that matches none keeps the old code but still reloads.
            if (items[which].equals("全部")) {

                mPresenter.setShenHe("");
            } else if (items[which].equals("已审核")) {
                mPresenter.setShenHe("1");
            } else if (items[which].equals("未审核")) {
                mPresenter.setShenHe("0");
            }
            loadPageData(mCurrentPageIndex);
        });

        alertBuilder.setCancelable(true);
        alertBuilder.show();
    }

    public void showDatePickerDialog() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 在选择年月日之后，会回调这个方法
                mPresenter.setmDate(year + "-" + (month + 1) + "-" + dayOfMonth);
                tvDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                loadPageData(mCurrentPageIndex);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

}
