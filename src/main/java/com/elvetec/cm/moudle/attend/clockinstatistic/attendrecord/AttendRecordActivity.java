/*
 * Shows a paged attendance record list that the user can narrow by a search key, a date range, or
 * a multi-choice dialog of staff, team kind and attendance status. onCreate injects the presenter,
 * requests the staff and team lists, and loads the first page. The presenter's callbacks then fill
 * the tag lists that the filter dialog later displays. Every filter change writes into
 * mServiceRecordFilterResult, passes it to the presenter with setFilterResultEntity, and reloads
 * from page 1. The boolean "diplay" extra set by newInstance decides whether the adapter shows its
 * extra row sections.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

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
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.cm.ServiceRecordEntity;
import com.elvetec.cm.api.entity.paramentity.ServiceRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.dagger.AttendRecordModule;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.dagger.DaggerAttendRecordComponent;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendRecordActivity extends BaseAppListActivity implements AttendRecordContract.View {

    @Inject
    AttendRecordPresenter mPresenter;

    @BindView(R.id.edit_input_box)
    EditText editInputBox;
    @Inject
    AppRepository mAppRepository;

    /**
     * These tag lists are handed to the filter dialog by reference. getCmServiceListSuc and
     * getProjectTeamSuccess append to the first two.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();
    List<CommonHotTagEntity> mCooperationIntentionList = new ArrayList<>();
    AttendRecordFilterByMutiParamDialog mCustomersFilterDialog;
    /**
     * One filter object is shared by all three filter paths, so applying one filter keeps the
     * criteria set by the others until reset replaces it.
     */
    ServiceRecordFilterResultEntity mServiceRecordFilterResult = new ServiceRecordFilterResultEntity();
    List<CommonHotTagEntity> attendIntentionList = new ArrayList<>();


    public static void newInstance(Context mContext, boolean diplay) {
        Intent intent = new Intent(mContext, AttendRecordActivity.class);
        intent.putExtra("diplay", diplay);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches mPresenter, which is null until then.
        DaggerAttendRecordComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .attendRecordModule(new AttendRecordModule(this))
                .build()
                .inject(this);
        initView();
        mPresenter.getCmServiceList();
        mPresenter.getProjectTeam();
        // mCurrentPageIndex comes from the base list activity.
        loadPageData(mCurrentPageIndex);
        // Fixed status tags whose obj1 carries a code per status: "0" for normal, "1" for late,
        // "2" for leaving early.
        CommonHotTagEntity entity01 = new CommonHotTagEntity("正常");
        entity01.obj1 = "0";
        CommonHotTagEntity entity02 = new CommonHotTagEntity("迟到");
        entity02.obj1 = "1";
        CommonHotTagEntity entity03 = new CommonHotTagEntity("早退");
        entity03.obj1 = "2";
        attendIntentionList.add(entity01);
        attendIntentionList.add(entity02);
        attendIntentionList.add(entity03);
    }
    private void initView() {
        setTitle("考勤记录");
    }
    @Override
    public void loadPageData(int mCurrentPageIndex) {
        mPresenter.reqData(mCurrentPageIndex);
    }
    @Override
    public SuperAdapter initAdapter() {
        // Reads the "diplay" extra each time the adapter is built; it defaults to false when the
        // extra is absent.
        AttendRecordAdapter adapter = new AttendRecordAdapter(mContext, getIntent().getBooleanExtra("diplay", false), new AttendRecordAdapter.ItemClickCallBack() {
            @Override
            public void onClickDel(ServiceRecordEntity.ListitemBean item) {
                // Deletion runs only after the user confirms. delDataSuccess then reloads the
                // current page.
                showDeleteSureDialog((dialog, which) -> mPresenter.delData(item.getId()));
            }

        });
        adapter.setOnItemClickListener((itemView, viewType, data) -> {

        });
        return adapter;
    }

    @OnClick({R.id.edit_input_box, R.id.img_filt, R.id.tv_filt, R.id.img_shaixuan, R.id.tv_shaixuan})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edit_input_box:
                showFilterBySearchContentDialog(editInputBox, mSearchKey -> {
                    // temp is the same object as mServiceRecordFilterResult, not a copy, so the
                    // search key stays in the shared filter.
                    ServiceRecordFilterResultEntity temp = mServiceRecordFilterResult;
                    temp.mSearchKey = mSearchKey;
                    mPresenter.setFilterResultEntity(temp);
                    loadPageData(1);
                });
                break;
            case R.id.tv_filt:
            case R.id.img_filt:
                showFilterByDateDialog((sdatebegin, sdateend) -> {
                    ServiceRecordFilterResultEntity temp = mServiceRecordFilterResult;
                    temp.sdatebegin = sdatebegin;
                    temp.sdateend = sdateend;
                    mPresenter.setFilterResultEntity(temp);
                    loadPageData(1);
                });
                break;
            case R.id.tv_shaixuan:
            case R.id.img_shaixuan:
                showCustomersFilterDialog();
                break;
        }
    }
    private void showCustomersFilterDialog() {
        // The dialog is built once and reused, so its selections survive between openings. reset
        // nulls it so the next tap builds a new one.
        if(mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new AttendRecordFilterByMutiParamDialog(mContext, mCmServiceList,
                    mCooperationIntentionList, attendIntentionList, new AttendRecordFilterByMutiParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity bean1, CommonHotTagEntity bean2,String s) {
                    // A staff tag without obj1 maps to an empty string. Otherwise obj1 is the
                    // UserID stored by getCmServiceListSuc.
                    mServiceRecordFilterResult.mCmService = bean1.obj1 == null ? "" : (String)bean1.obj1;
                    mServiceRecordFilterResult.mCooperationIntention = bean2.tagName;
                    mServiceRecordFilterResult.attendIntention = s;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }
                @Override
                public void reset() {
                    resetHot(mCmServiceList);
                    resetHot(mCooperationIntentionList);
                    resetHot(attendIntentionList);
                    mCustomersFilterDialog = null;
                    // The fresh entity also drops the search key and date range, not only the
                    // dialog's choices.
                    mServiceRecordFilterResult = new ServiceRecordFilterResultEntity();
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }
            });
        }
        if(!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }
    /**
     * Clears the selection flag on every tag; a null or empty list is left untouched.
     */
    public void resetHot(List<CommonHotTagEntity> mList){
        if(null ==mList || mList.size()<=0 ){
            return;
        }
        for(CommonHotTagEntity entity :mList){
            entity.isSelect = false;
        }

    }
    @Override
    public int setContentViewID() {
        return R.layout.activity_service_record;
    }
    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitem) {
        // Entries are appended, not replaced, so a repeated successful response adds duplicate
        // tags.
        for (CmServiceEntity.ListitemBean bean : listitem) {
            CommonHotTagEntity entity = new CommonHotTagEntity(bean.UserName);
            entity.obj1 = bean.UserID;
            mCmServiceList.add(entity);
        }
    }
    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> listitem) {
        for (ProjectTeamEntity.ListitemBean bean : listitem) {
            CommonHotTagEntity entity = new CommonHotTagEntity(bean.TeamKind);
            mCooperationIntentionList.add(entity);
        }
    }
    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        loadPageData(mCurrentPageIndex);
    }
    /**
     * Tapping outside does not cancel the dialog. The negative button has no listener and only
     * dismisses it.
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener deleteListener) {
        AlertDialog.Builder b = new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", deleteListener)
                .setNegativeButton("取消", null);
        AlertDialog dialog = b.create();
        dialog.show();
    }
}
