/*
 * Shows a paged list of make-up punch-in records, lets the user filter it by date range, search
 * text, staff member and review status, and lets them delete, edit, approve or reject entries.
 * onCreate registers with EventBus, injects the presenter and repository through the Dagger
 * component, then gives the presenter a filter entity before asking for page 1 and the staff list.
 * Every filter change writes into the shared mServiceRecordFilterResult, hands it to the presenter
 * again and reloads from page 1. Presenter success callbacks and EventBus messages reload either
 * the current page or the first one.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.activity;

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
import com.elvetec.cm.api.entity.punchIn.BukaRecordListEntity;
import com.elvetec.cm.api.entity.punchIn.PunchInRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInRecordContract;
import com.elvetec.cm.moudle.attend.home.punchIn.adapter.PunchInRecordListAdapter;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.DaggerPunchInRecordComponent;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInRecordModule;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInRecordPresenter;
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
 * @description:补卡记录
 */
public class PunchInRecordActivity extends BaseAppListActivity implements PunchInRecordContract.View {
    @Inject
    PunchInRecordPresenter mPresenter;

    @Inject
    AppRepository mAppRepository;

    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    /**
     * Holds every active filter at once; reset replaces the object rather than clearing it, so the
     * new instance must be passed to the presenter again.
     */
    PunchInRecordFilterResultEntity mServiceRecordFilterResult = new PunchInRecordFilterResultEntity();

    /**
     * Review-status tags, filled only when the multi-param dialog is built.
     */
    List<CommonHotTagEntity> mCmStatusList = new ArrayList<>();

    /**
     * Staff tags whose obj1 carries the staff UserID used as the mKeFu filter value; cleared and
     * refilled in getCmServiceListSuc.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();

    /**
     * Built on first open and reused afterwards; reset sets it to null so the next open builds a
     * new dialog.
     */
    private PunchInRecordFilterByMutiParamDialog mCustomersFilterDialog;

    /**
     * Starts this screen with no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PunchInRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injection has to come before any use of mPresenter below.
        DaggerPunchInRecordComponent.builder().appComponent(SysApp.getsAppComponent()).punchInRecordModule
                (new PunchInRecordModule(this)).build().inject(this);
        initView();
        // The list request takes only a page number, so the filter entity must be set on the
        // presenter before loadPageData(1).
        mServiceRecordFilterResult = new PunchInRecordFilterResultEntity();
        mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
        loadPageData(1);
        // The result arrives in getCmServiceListSuc and fills mCmServiceList for the filter
        // dialog.
        mPresenter.getCmServiceList();
    }

    private void initView() {
        setTitle("补卡记录");
        setRightImg(R.mipmap.ic_common_add);
        // The add icon opens PunchInActivity without the isEdit extra.
        setRightLayoutOnClick(v->{
            PunchInActivity.newInstance(mContext);
        });
    }


    @Override
    public void loadPageData(int pageNum) {
        // Page number is the only argument; filters come from the entity last given to
        // setFilterResultEntity.
        mPresenter.getbukaList(pageNum);
    }

    @Override
    public SuperAdapter initAdapter() {
        return new PunchInRecordListAdapter(mContext, new PunchInRecordListAdapter.ItemClickCallBack() {
            @Override
            public void delete(BukaRecordListEntity.ItemBean itemBean, int pos) {
                // Deletion runs only after the confirm button is pressed; pos travels through to
                // bukadelSuccess, which still reloads the whole current page.
                showDeleteSureDialog((dialog, which) -> {
                    mPresenter.bukadel(itemBean.getId(), pos);
                });
            }

            @Override
            public void edit(BukaRecordListEntity.ItemBean itemBean) {
                // Edit reuses PunchInActivity with isEdit set to true and the record as an extra,
                // so ItemBean has to be Serializable or Parcelable for putExtra to accept it.
                mContext.startActivity(new Intent(mContext, PunchInActivity.class)
                        .putExtra("isEdit",true)
                        .putExtra("itemBean", itemBean));
            }

            @Override
            public void deal(BukaRecordListEntity.ItemBean itemBean) {

                // Users without review rights get only a toast; isActShen alone decides whether
                // the approve/reject dialog appears.
                if (!itemBean.isActShen()) {
                    showToast("您没有审批权限");
                } else {
                    new AlertDialog.Builder(mContext).setCancelable(true).setMessage("是否通过审核？")
                            .setPositiveButton("通过", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Approve and reject make the same bukachange call and differ
                                    // only in the action string, "shen" or "unshen".
                                    mPresenter.bukachange(itemBean.getId(), "shen");
                                }
                            }).setNegativeButton("驳回", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.bukachange(itemBean.getId(), "unshen");

                                }
                            }).create().show();
                }
            }
        });
    }

    @Override
    public void bukadelSuccess(String id, int pos) {
        showToast("删除成功！");
        // Reloads the page the user is on rather than page 1, so the list position is kept.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void bukadealSuccess() {
        showToast("已处理！");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        mCmServiceList.clear();
        for (CmServiceEntity.ListitemBean item : list) {
            CommonHotTagEntity eitem = new CommonHotTagEntity(item.UserName);
            eitem.obj1 = item.UserID;
            mCmServiceList.add(eitem);
        }
    }

    /**
     * The listener runs only on the delete button; the cancel button just dismisses the dialog.
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mContext).setCancelable(true).setMessage("确定要删除吗？")
                .setPositiveButton("删除", listener)
                .setNegativeButton("取消", null).create().show();

    }

    /**
     * Handled on the main thread. After an edit the current page is reloaded; after a new
     * application the list goes back to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onMessageEvent(EventBusMessage msg) {
        if ("editPunchInSuccess".equals(msg.getType())) {
            loadPageData(mCurrentPageIndex);
        }
        if ("applyPunchInSuccess".equals(msg.getType())) {
            loadPageData(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and calling a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public int setContentViewID() {
        return R.layout.activity_punch_in_record_list;
    }


    @OnClick({R.id.edit_input_box, R.id.tv_filt, R.id.img_filt, R.id.tv_shaixuan, R.id.img_shaixuan})
    public void onClick(View v) {
        // The date icon and its text share one case, as do the two triggers of the multi-param
        // dialog; tapping the search box opens a search dialog.
        switch (v.getId()) {
            case R.id.img_filt:
            case R.id.tv_filt:
                // Each callback sets only its own fields on the shared entity, so the other
                // filters stay in effect, then it re-sends the entity and reloads from page 1.
                showFilterByDateDialog((sdatebegin, sdateend) -> {
                    mServiceRecordFilterResult.sdatebegin = sdatebegin;
                    mServiceRecordFilterResult.sdateend = sdateend;
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                });
                break;

            case R.id.edit_input_box:
                showFilterBySearchContentDialog(editInputBox, (mSearchKey) -> {
                    mServiceRecordFilterResult.mSearchKey = mSearchKey;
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

    private void showCustomersFilterDialog() {
        // Status tags are rebuilt only when a new dialog is built; clear() keeps the list at
        // exactly two entries after a reset.
        if (mCustomersFilterDialog == null) {
            mCmStatusList.clear();
            CommonHotTagEntity one = new CommonHotTagEntity("未审");
            mCmStatusList.add(one);
            one = new CommonHotTagEntity("已审");
            mCmStatusList.add(one);

            mCustomersFilterDialog = new PunchInRecordFilterByMutiParamDialog(mContext, mCmServiceList, mCmStatusList, new PunchInRecordFilterByMutiParamDialog.DialogOperatCallBack() {

                @Override
                public void sure(CommonHotTagEntity cmServiceEntity, CommonHotTagEntity cmStatusEntity) {
                    // When no staff member is picked, or the tag has no UserID, the staff filter
                    // is set to an empty string.
                    if (cmServiceEntity == null) {
                        mServiceRecordFilterResult.setmKeFu("");
                    } else {
                        mServiceRecordFilterResult.setmKeFu((String) cmServiceEntity.obj1 == null ? "" : (String) cmServiceEntity.obj1);
                    }

                    // Maps tag names to status codes: "未审" sends "1", "已审" sends "3", and any
                    // other name clears the status filter.
                    if ("未审".equals(cmStatusEntity.getTagName())) {
                        mServiceRecordFilterResult.setSstatus("1");
                    } else if ("已审".equals(cmStatusEntity.getTagName())) {
                        mServiceRecordFilterResult.setSstatus("3");
                    } else {
                        mServiceRecordFilterResult.setSstatus("");
                    }
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Reset drops every filter, including the date range and the search key, and
                    // empties the search box; nulling the dialog makes the next open build a new
                    // one.
                    editInputBox.setText("");
                    mCustomersFilterDialog = null;
                    mServiceRecordFilterResult = new PunchInRecordFilterResultEntity();
                    mPresenter.setFilterResultEntity(mServiceRecordFilterResult);
                    loadPageData(1);
                }
            });
        }
        // Avoids calling show on a dialog that is already visible.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }
}
