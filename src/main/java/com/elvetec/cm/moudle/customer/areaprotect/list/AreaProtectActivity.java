/*
 * Shows the paged list of area protection records, with search, add, edit and delete. onCreate
 * injects the presenter and repository, loads page 1, and separately fetches app status data that
 * updates SysApp fields and cached home announcement values. The presenter reports back through
 * the list view methods and delAreaProtectSuccess. Row taps and the add button open
 * AddOrEditAreaProtectActivity, and the firstEnter flag makes onResume reload the current page
 * after the user returns from adding.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list;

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
import com.elvetec.cm.api.entity.cm.AreaProductEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectActivity;
import com.elvetec.cm.moudle.customer.areaprotect.list.dagger.AreaProtectModule;
import com.elvetec.cm.moudle.customer.areaprotect.list.dagger.DaggerAreaProtectComponent;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class AreaProtectActivity extends BaseAppListActivity implements AreaProtectContract.View {


    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    /**
     * Only the add button sets this flag; onResume clears it and reloads, so returning from the
     * add screen refreshes the list, while returning from a row tap does not.
     */
    boolean firstEnter=false;

    @Inject
    AreaProtectPresenter mPresenter;

    @Inject
    AppRepository mAppRepository;
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, AreaProtectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before loadPageData, which calls mPresenter; otherwise the field
        // would still be null.
        DaggerAreaProtectComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .areaProtectModule(new AreaProtectModule(this))
                .build()
                .inject(this);

        initView();
        loadPageData(1);

        // On an ok msg, the status fields and the four cached announcement keys are stored.
        // Otherwise they are stored only when the entity exists, and a dialog then shows the
        // message. The empty error handler drops failures without any feedback.
        mAppRepository.getAppTJ("Member")
                .compose(RxUtil.applySchedulers())
                .subscribe(appLatestVersionInfoEntity -> {
                    if (appLatestVersionInfoEntity == null || !"ok".equals(appLatestVersionInfoEntity.msg)) {
                        if (appLatestVersionInfoEntity != null) {
                            SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                        }
                        SysApp.initDialog(AreaProtectActivity.this,appLatestVersionInfoEntity.msg);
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
        setTitle("区域保护");
        // The add button is shown only when the add permission for this module passes.
        if(FunControlHelper.getInstance().isHavePermission("Member/MemberArea.php","Add")){
            setRightImg(R.mipmap.ic_common_add);
            setRightLayoutOnClick(view -> {
                firstEnter=true;
                // An empty id is passed here, whereas the row clicks below pass the record's id.
                AddOrEditAreaProtectActivity.newInstance(mContext, "");
            });
        }

    }



    @Override
    public void loadPageData(int pageIndex) {
        // Paging is delegated to the presenter, which also applies its current search key to the
        // request.
        mPresenter.reqData(pageIndex);
    }

    @Override
    public SuperAdapter initAdapter() {
        // Deletion goes through a confirmation dialog first; only its positive button sends the
        // delete request with the record id.
        AreaProtectAdapter adapter = new AreaProtectAdapter(this,new AreaProtectAdapter.ItemClickCallBack(){

            @Override
            public void onDel(AreaProductEntity.ListitemBean listitemBean) {
                showDeleteSureDialog((di,i)->{
                    mPresenter.delAreaProtect(listitemBean.id);
                });
            }

        });
        adapter.setOnItemClickListener(new OnClickListener<AreaProductEntity.ListitemBean>() {
            @Override
            public void onClick(int index, View view, AreaProductEntity.ListitemBean entity) {
                AddOrEditAreaProtectActivity.newInstance(mContext, entity.id);
            }
        });

        return adapter;
    }


    @Override
    public int setContentViewID() {
        return R.layout.activity_area_protect;
    }


    @OnClick({
            R.id.edit_input_box,
    })
    public void onClick(View v) {
        if (v.getId() == R.id.edit_input_box) {
            // The key is stored in the presenter before reloading from page 1, so the request uses
            // the new filter.
            showFilterBySearchContentDialog(editInputBox,(s)->{
                mPresenter.setmSearchKey(s);
                loadPageData(1);
            });
        }
    }

    @Override
    public void delAreaProtectSuccess() {
        showToast("删除成功");
        // Reloads the page the user was on rather than page 1.
        loadPageData(mCurrentPageIndex);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(firstEnter){
            firstEnter=false;
            loadPageData(mCurrentPageIndex);
        }
    }


    final void showDeleteSureDialog(DialogInterface.OnClickListener ok) {
        // The dialog is not cancelable, so only one of its two buttons closes it; the negative
        // button has no listener and just dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(false);
        builder
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除", ok)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
