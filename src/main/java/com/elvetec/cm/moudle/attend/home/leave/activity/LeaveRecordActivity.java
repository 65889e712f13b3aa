/*
 * Shows a paged list of leave records and lets the user filter it, delete records, edit them or
 * approve/reject them. A single filter entity, mServiceRecordFilterResult, is shared with the
 * presenter. Every filter change mutates or replaces that entity, hands it to the presenter again
 * and reloads from page 1. The presenter reports results back through the contract callbacks
 * (qingjiadelSuccess, qingjiadealSuccess, getCmServiceListSuc), which reload the current page or
 * fill the staff tag list. EventBus is registered in onCreate and unregistered in onDestroy, so
 * edits and new applications made on other screens trigger a reload here.
 */
package com.elvetec.cm.moudle.attend.home.leave.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.leave.QingjiaRecordEntity;
import com.elvetec.cm.api.entity.punchIn.PunchInRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.attend.home.leave.LeaveRecordContract;
import com.elvetec.cm.moudle.attend.home.leave.adapter.LeaveRecordListAdapter;
import com.elvetec.cm.moudle.attend.home.leave.dagger.DaggerLeaveRecordComponent;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeaveRecordModule;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeaveRecordPresenter;
import com.elvetec.cm.moudle.customer.punchIn.PunchInRecordFilterByMutiParamDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 请假记录
 */
public class LeaveRecordActivity extends BaseAppListActivity implements LeaveRecordContract.View{

    /**
     * Filled by the Dagger component in onCreate; it stays null until inject runs, so no presenter
     * call may come before that.
     */
    @Inject
    LeaveRecordPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;

    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    /**
     * Built on first open and reused afterwards; reset() sets it to null so the next open builds a
     * fresh dialog.
     */
    private PunchInRecordFilterByMutiParamDialog mCustomersFilterDialog;

    /**
     * Holds the filter criteria that the presenter uses when it queries a page; the presenter
     * receives it again after every change.
     */
    private PunchInRecordFilterResultEntity mServiceRecordFilterResult;

    /**
     * Status tags are built when the dialog is first made; service tags are filled by
     * getCmServiceListSuc, with each tag's obj1 holding a UserID.
     */
    List<CommonHotTagEntity> mCmStatusList = new ArrayList<>();
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();

    //activity跳转入口
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LeaveRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {

        return R.layout.activity_leave_record_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**注册EventBus事件订阅**/
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard is needed because EventBus throws if the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this);
        }
        //注入组件
        DaggerLeaveRecordComponent.builder().appComponent(SysApp.getsAppComponent())
                .leaveRecordModule(new LeaveRecordModule(this)).build()
                .inject(this);

        // Injection has to come before these steps because they use mPresenter. The filter entity
        // is set before the first load so the first query runs with empty criteria.
        initView();
        mServiceRecordFilterResult = new PunchInRecordFilterResultEntity();
        mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
        loadPageData(1);
        // Fetches the staff list for the filter dialog; the result arrives in getCmServiceListSuc.
        mPresenter.getCmServiceList();
    }

    private void initView() {
        setTitle("请假记录");
        setRightImg(R.mipmap.ic_common_add);
        // A new application made from here comes back as an applyLeaveSuccess event, which reloads
        // from page 1.
        setRightLayoutOnClick(v -> {
            //添加请假
            LeaveApplicationActivity.newInstance(mContext);
        });
    }

    @Override
    public void loadPageData(int pageIndex) {
        mPresenter.getQingjiaRecordList(pageIndex);
    }

    @Override
    public SuperAdapter initAdapter() {
        return new LeaveRecordListAdapter(mContext,new LeaveRecordListAdapter.ItemClickCallBack() {
            @Override
            public void delete(QingjiaRecordEntity.ItemBean itemBean, int position) {
                // Deletes only after the user confirms. The position is passed through, but
                // qingjiadelSuccess reloads the current page and does not remove the row by index.
                showDeleteSureDialog((dialog, which) -> {
                    mPresenter.qingjiadel(itemBean.getId(), position);
                });
            }

            @Override
            public void edit(QingjiaRecordEntity.ItemBean itemBean) {
                // Reuses the application screen in edit mode. Because the item travels as an
                // intent extra, its type must be Parcelable or Serializable.
                mContext.startActivity(new Intent(mContext,LeaveApplicationActivity.class)
                    .putExtra("isEdit",true)
                    .putExtra("itemBean",itemBean));
            }

            @Override
            public void deal(QingjiaRecordEntity.ItemBean itemBean) {
                // Items without approval rights stop here with a toast, and no request is sent.
                if (!itemBean.isActShen()) {
                    showToast("您没有审批权限");
                    return;
                }
                // "通过" sends "shen" and "驳回" sends "unshen". Dismissing the cancelable dialog
                // sends nothing.
                new AlertDialog.Builder(mContext)
                        .setCancelable(true)
                        .setMessage("是否通过审核？")
                        .setPositiveButton("通过", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.qingjiachange(itemBean.getId(), "shen");
                            }
                        })
                        .setNegativeButton("驳回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.qingjiachange(itemBean.getId(), "unshen");
                            }
                        })
                        .create().show();
            }
        });
    }

    /**
     * One handler serves five views; each text label shares its branch with its icon.
     */
    @OnClick({R.id.edit_input_box,R.id.img_filt,R.id.tv_filt,R.id.img_shaixuan,R.id.tv_shaixuan})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.edit_input_box:
                // Tapping the box opens a search dialog instead of editing in place. The returned
                // key goes into the filter entity, and the list restarts at page 1.
                showFilterBySearchContentDialog(editInputBox, mSearchKey -> {
                    mServiceRecordFilterResult.mSearchKey = mSearchKey;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                });
                break;
            case R.id.tv_filt:
            case R.id.img_filt:
                // Stores both ends of the chosen date range, then restarts at page 1.
                showFilterByDateDialog((sdatebegin, sdateend) -> {
                    mServiceRecordFilterResult.sdatebegin = sdatebegin;
                    mServiceRecordFilterResult.sdateend = sdateend;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                });
                break;
            case R.id.tv_shaixuan:
            case R.id.img_shaixuan:
                showCustomersFilterDialog();
                break;
        }
    }

    /**
     * 显示多维度筛选
     */
    private void showCustomersFilterDialog() {
        if (mCustomersFilterDialog == null) {
            // This block runs again after reset(), so clearing first keeps the two status tags
            // from being added twice.
            mCmStatusList.clear();
            CommonHotTagEntity commonHotTagEntity1 = new CommonHotTagEntity("未审");
            mCmStatusList.add(commonHotTagEntity1);
            CommonHotTagEntity commonHotTagEntity3 = new CommonHotTagEntity("已审");
            mCmStatusList.add(commonHotTagEntity3);

            mCustomersFilterDialog = new PunchInRecordFilterByMutiParamDialog(mContext, mCmServiceList, mCmStatusList
                    , new PunchInRecordFilterByMutiParamDialog.DialogOperatCallBack() {
                @Override
                public void reset() {
                    // Reset drops every criterion, including the search text and the date range,
                    // because the filter entity is replaced rather than edited.
                    editInputBox.setText("");
                    mCustomersFilterDialog = null;
                    mServiceRecordFilterResult = new PunchInRecordFilterResultEntity();
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }

                @Override
                public void sure(CommonHotTagEntity cmServiceEntity, CommonHotTagEntity cmStatusEntity) {
                    // With no staff selected the staff filter is the empty string. A selected tag
                    // supplies its obj1 (the UserID set in getCmServiceListSuc), or "" if obj1 is
                    // null.
                    if(cmServiceEntity==null){
                        mServiceRecordFilterResult.setmKeFu("");
                    }else{
                        mServiceRecordFilterResult.setmKeFu(cmServiceEntity.obj1 == null ? "" : (String) cmServiceEntity.obj1);
                    }
                    // "未审" maps to "1" and every other tag maps to "3"; for example, choosing "已审"
                    // sends "3".
                    mServiceRecordFilterResult.setSstatus("未审".equals(cmStatusEntity.getTagName())?"1":"3");
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }
            });
        }
        // Skips show() when the dialog is already open, for example after a fast second tap.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    @Override
    public void qingjiadelSuccess(String newĀDDLStatus, int position) {
        // Reloads mCurrentPageIndex, so the list stays on the page the user was viewing.
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void qingjiadealSuccess() {
        // Reloads the current page so the changed review status appears.
        showToast("已处理！");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> data) {
        // The list is rebuilt on each call. The dialog was given this same list object, so it is
        // updated in place rather than replaced.
        mCmServiceList.clear();
        for (CmServiceEntity.ListitemBean bean : data){
            CommonHotTagEntity commonHotTagEntity1 = new CommonHotTagEntity(bean.UserName);
            commonHotTagEntity1.obj1 = bean.UserID;
            mCmServiceList.add(commonHotTagEntity1);
        }
    }
    //确认对话框
    final void showDeleteSureDialog(DialogInterface.OnClickListener onClickListener){
        // The negative button has a null listener and only dismisses. The delete action runs only
        // from the positive button.
        new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除",onClickListener
                )
                .setNegativeButton("取消",
                        null)
                .create().show();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        // An edit keeps the current page. A new application restarts at page 1.
        if ("editLeaveSuccess".equals(eventBusMessage.getType())) {
            loadPageData(mCurrentPageIndex);
        }
        if ("applyLeaveSuccess".equals(eventBusMessage.getType())) {
            loadPageData(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //unregister EventBus event
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops the bus from holding and calling this activity after it is
            // destroyed.
            EventBus.getDefault().unregister(this);
        }
    }
}
