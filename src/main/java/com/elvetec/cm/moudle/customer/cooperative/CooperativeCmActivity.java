/*
 * Shows a paged, searchable list of cooperative customers. When opened in selection mode, it
 * returns the tapped customer to the caller. onCreate injects the presenter and repository, reads
 * the mode flag, and asks the presenter for page 1. Separately, it asks the repository for app
 * info under the key Member and stores the reply in SysApp and the cache. Tapping the search box
 * opens a filter dialog; the entered key goes to the presenter, and the list reloads from page 1.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.bean.SeleceReceUserEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.customer.cooperative.dagger.CooperativeCmModule;
import com.elvetec.cm.moudle.customer.cooperative.dagger.DaggerCooperativeCmComponent;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class CooperativeCmActivity extends BaseAppListActivity implements CooperativeCmContract.View {
    @Inject
    CooperativeCmPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;

    /**
     * Set from the launching intent; when true, a row tap finishes with a result, and when false,
     * the tap callback does nothing.
     */
    private boolean isSeleceCmMode = false;

    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    /**
     * The caller gets RESULT_OK with receUser JSON and id extras only if isSeleceMode is true and
     * the user taps a row.
     */
    public static void newInstance(Activity activity, boolean isSeleceMode, int requestCode) {
        Intent intent = new Intent(activity, CooperativeCmActivity.class);
        intent.putExtra("isSeleceCmMode", isSeleceMode);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initView() {
        setTitle("合作客户");
        // The default is false, so a launch without this extra gives the browse-only list.
        this.isSeleceCmMode = getIntent().getBooleanExtra("isSeleceCmMode", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView and loadPageData, because loadPageData uses
        // mPresenter, which stays null until inject runs.
        DaggerCooperativeCmComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .cooperativeCmModule(new CooperativeCmModule(this))
                .build()
                .inject(this);

        initView();

        loadPageData(1);

        // Runs independently of the list load; a reply updates SysApp's FuWuQiDaoQi and latest
        // info entity and caches four GGHome values.
        mAppRepository.getAppTJ("Member")
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.msg)) {
                        if (entity != null) {
                            SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = entity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                        }
                    } else {
                        // Any reply other than msg ok still updates the same state, then shows
                        // entity.msg in a dialog.
                        if (entity != null) {
                            SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = entity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                        }
                        SysApp.initDialog(this, entity.msg);
                    }
                }, throwable -> {
                });
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_cooperative_customers;
    }

    @Override
    public void loadPageData(int page) {
        // The page number goes straight to the presenter, which keeps the current search key
        // between calls.
        mPresenter.reqData(page);
    }

    @Override
    public SuperAdapter initAdapter() {
        // The adapter's tap callback only acts in selection mode.
        return new CooperativeCmAdapter(mContext, bean -> {
            if (isSeleceCmMode) {
                // Packs name, phone, area and address into the selection entity, which fastjson
                // turns into the JSON string for the receUser extra.
                SeleceReceUserEntity entity = new SeleceReceUserEntity(
                        bean.getMemberName()
                        , bean.getPhone()
                        , bean.getArea()
                        , bean.Address
                );
                Intent result = new Intent();
                result.putExtra("receUser", JSON.toJSONString(entity));
                result.putExtra("id", bean.getId());
                setResult(Activity.RESULT_OK, result);
                finish();
                return;
            }
        });
    }

    /**
     * 【功    能】按钮的点击处理
     */
    @OnClick({
            R.id.edit_input_box
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_input_box:
                // Storing the key also clears the presenter's date filters. Reloading from page 1
                // keeps the filtered results from mixing with pages loaded earlier.
                showFilterBySearchContentDialog(editInputBox, (searchKey) -> {
                    mPresenter.setmSearchkey(searchKey);
                    loadPageData(1);
                });
                break;

        }
    }
}
