/*
 * Shows a month-filtered list of field sign-out records for one staff member. From the list, the
 * user can change the staff member or the month, run the end action on a row, or open a row's
 * detail. onCreate injects the presenter, then initView seeds the presenter with the cached user's
 * ID and the current month before the first load. A separate request fetches the staff list used
 * by the name picker. Every filter change writes into the presenter's mKeFu or mDate and reloads
 * the current page, and results come back through the View callbacks.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.clock.ClockOutListDataEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.dagger.ClockOutListModule;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.dagger.DaggerClockOutListComponent;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ClockOutListActivity extends BaseAppListActivity implements ClockOutListContract.View {
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ClockOutListActivity.class);
        context.startActivity(intent);
    }

    @Inject
    ClockOutListPresenter mPresenter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_out_clock_statistic_list_new;
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private List<CmServiceEntity.ListitemBean> mCmServiceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initView, which calls mPresenter; until then the field is
        // still null.
        DaggerClockOutListComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .clockOutListModule(new ClockOutListModule(this))
                .build().inject(this);
        initView();
        mPresenter.getCmServiceList();
    }

    private void initView() {
        setTitle("外勤签退");
        tvDate.setText(AppUtil.getCurrentMouth());
        // Reads the cached login user as JSON. If parsing yields null or throws, the exception is
        // swallowed, the presenter's staff ID keeps its initial empty string, and the name label
        // is left unchanged.
        String json = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        try {
            LoginUserInfoEntity userInfoEntity = JSON.parseObject(json, LoginUserInfoEntity.class);
            if (userInfoEntity != null) {
                mPresenter.setmKeFu(userInfoEntity.getUserID());
                tvName.setText(userInfoEntity.getUserName());
            }
        } catch (Exception e) {
        }
        // Appends "-1" to the month text also shown in tvDate, so that the filter names the first
        // day of that month.
        mPresenter.setmDate(AppUtil.getCurrentMouth() + "-1");
        loadPageData(1);
    }

    @OnClick({R.id.tv_name,
            R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                showCmServiceListSelectDialog();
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
        // Each row supports two actions. The button callback asks the presenter to end that record
        // by its ID, while a row click opens the record's detail screen.
        ClockOutListAdapter adapter = new ClockOutListAdapter(mContext, new ClockOutListAdapter.ItemClickCallBack() {
            @Override
            public void approval(ClockOutListDataEntity.ListitemBean item) {
                mPresenter.clockOutEnd(item.getId());
            }
        });
        adapter.setOnItemClickListener((position, holder, item) -> {
            ClockOutDetailActivity.newInstance(mContext, item.getId());
        });
        return adapter;
    }

    @Override
    public void clockOutEndSucc() {
        showToast("操作成功");
        // Reloads with the current page index so that the record's new state shows.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        // Kept for the name picker. Until this list arrives, tapping the name only shows a toast.
        mCmServiceList = list;
    }

    /**
     * 选择月份
     */
    public void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added. For example, month index 0
                // gives a filter ending in "-1-1" and a label ending in "-1". The chosen day is
                // ignored because the filter always uses day 1.
                mPresenter.setmDate(year + "-" + (month + 1) + "-1");
                tvDate.setText(year + "-" + (month + 1));
                loadPageData(mCurrentPageIndex);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 展示 员工选择 弹框
     */
    private void showCmServiceListSelectDialog() {
        // Names are copied in the same order as mCmServiceList, so the index clicked in the dialog
        // maps straight back to the matching entry.
        if (mCmServiceList != null && mCmServiceList.size() > 0) {
            String[] items = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                items[i] = mCmServiceList.get(i).UserName;
            }
            doShowDialog("选择员工", items, tvName);
        } else {
            showToast("没有获取到员工列表");
        }
    }

    private void doShowDialog(String title, final String[] items, final TextView view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(title);
        alertDialog.setItems(items, (dialog, which) -> {
            view.setText(items[which]);
            // which indexes both items and mCmServiceList. That works only because items was built
            // from this list in order. The chosen user's ID replaces the staff filter before the
            // reload.
            mPresenter.setmKeFu(mCmServiceList.get(which).UserID);
            loadPageData(mCurrentPageIndex);
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
}
