/*
 * Shows the paged list of inbound records and routes user actions to the presenter. onCreate
 * injects the presenter and repository fields, loads page 1, and separately asks the repository
 * for app status information, which it stores in SysApp and the cache. The filter dialogs push a
 * date range or a search key into the presenter and then reload from page 1. The adapter's delete,
 * approve and revoke callbacks end with the presenter calling delDataSuccess, reqApprovalSucc or
 * reqRevokeApprovalSucc, and each of these reloads the current page.
 */
package com.elvetec.cm.moudle.order.inlib.list;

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
import com.elvetec.cm.api.entity.order.inoutlib.InlibEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.cm.moudle.order.inlib.list.dagger.DaggerInLibComponent;
import com.elvetec.cm.moudle.order.inlib.list.dagger.InLibModule;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class InLibActivity extends BaseAppListActivity implements InLibContract.View {

    @Inject
    InLibPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;
    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, InLibActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because loadPageData and the repository call below both read
        // fields that stay null until inject fills them.
        DaggerInLibComponent
                .builder()
                .appComponent(SysApp.getsAppComponent())
                .inLibModule(new InLibModule(this))
                .build()
                .inject(this);

        initView();
        loadPageData(1);


        // Asks for status information with the key "ChuKu". Errors reach an empty handler, so a
        // failed request changes nothing on screen.
        mAppRepository.getAppTJ("ChuKu")
                .compose(RxUtil.applySchedulers())
                .subscribe(appLatestVersionInfoEntity -> {
                    // When msg is not ok, an existing entity's fields are still stored, and then
                    // SysApp's dialog shows the message. When msg is ok, the same fields are
                    // stored and no dialog appears.
                    if (appLatestVersionInfoEntity == null
                            || !"ok".equals(appLatestVersionInfoEntity.msg)) {
                        if (appLatestVersionInfoEntity != null) {
                            SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;

                            // The four GGHome values are cached under keys that match their field
                            // names.
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);

                        }
                        SysApp.initDialog(InLibActivity.this, appLatestVersionInfoEntity.msg);
                    } else {
                        SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;

                        SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;

                        CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                        CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);

                    }
                }, throwable -> {

                });

    }

    private void initView() {
        setTitle("入库");

        // The add button and its click handler are installed only when FunControlHelper grants the
        // Add permission for this path; otherwise the right-hand slot is left untouched.
        if (FunControlHelper.getInstance().isHavePermission("ChuKu/RuKu.php", "Add")) {
            setRightImg(R.mipmap.ic_common_add);
            setRightLayoutOnClick(view -> InLibAddEditActivity.newInstance(mContext, "", 0));
        }
    }

    @Override
    public void loadPageData(int pageNum) {
        mPresenter.reqData(pageNum);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_in_lib;
    }

    @Override
    public SuperAdapter initAdapter() {
        // The adapter reports row actions through this callback. Delete waits for confirmation in
        // showDeleteSureDialog before calling the presenter, and approval chooses its request from
        // the row's IsShen value.
        return new InlibAdapter(mContext, new InlibAdapter.ItemClickCallBack() {
            @Override
            public void delete(InlibEntity.ListitemBean search) {
                showDeleteSureDialog((dialog, which) -> mPresenter.delData(search.getId()));
            }

            @Override
            public void approval(InlibEntity.ListitemBean search) {
                // An IsShen of "1" sends a revoke request. Any other value, null included, sends
                // an approval request; for example, "0" approves.
                if ("1".equals(search.getIsShen())) {
                    mPresenter.reqRevokeApproval(search.getId());
                } else {
                    mPresenter.reqApproval(search.getId());
                }
            }
        });
    }

    /**
     * Both filter paths store the new criterion in the presenter and restart at page 1, so the
     * page index matches the new result set.
     */
    @OnClick({R.id.img_filt, R.id.tv_filt, R.id.edit_input_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_filt:
            case R.id.tv_filt:
                showFilterByDateDialog((startDate, endDate) -> {
                    mPresenter.setmStartDate(startDate);
                    mPresenter.setmEndDate(endDate);
                    loadPageData(1);
                });
                break;
            case R.id.edit_input_box:
                showFilterBySearchContentDialog(editInputBox, searchKey -> {
                    mPresenter.setmSearchkey(searchKey);
                    loadPageData(1);
                });
                break;
        }
    }

    @Override
    public void delDataSuccess() {
        showToast("删除成功！");
        // Reloading mCurrentPageIndex rather than page 1 keeps the user on the page they were
        // viewing.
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

    @Override
    protected void onResume() {
        // Reloads on every resume, so records changed in the add/edit screen appear when the user
        // returns. On first start this runs right after onCreate's own page-1 load.
        super.onResume();
        loadPageData(mCurrentPageIndex);
    }

    /**
     * setCancelable(false) means only the two buttons close the dialog. The negative button has no
     * listener, so choosing it just dismisses the dialog.
     */
    final void showDeleteSureDialog(DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", clickListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
