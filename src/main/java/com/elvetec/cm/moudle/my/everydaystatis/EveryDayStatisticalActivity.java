/*
 * Shows a paged list of daily statistics with a totals grid at the bottom. The user can filter by
 * search text, by date range, and by customer-service person plus team. onCreate injects the
 * presenter, requests the service and team lists, and loads page 1. Each filter click stores its
 * values on the presenter and reloads page 1. The presenter's callbacks fill the two tag lists
 * that the multi-parameter filter dialog reads, and pass the daily totals to the bottom grid.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.my.everydaystatis.dagger.DaggerEveryDayStatisticalComponent;
import com.elvetec.cm.moudle.my.everydaystatis.dagger.EveryDayStatisticalModule;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.lib.adapter.OnClickListener;
import com.elvetec.lib.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EveryDayStatisticalActivity extends BaseAppListActivity implements EveryDayStatisticalContract.View {
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, EveryDayStatisticalActivity.class));
    }

    @BindView(R.id.edit_input_box)
    EditText editInputBox;

    @Inject
    EveryDayStatisticalPresenter mPresenter;
    /**
     * Created lazily on first use and then kept, so its selections survive between openings until
     * reset discards it.
     */
    FinancialFilterByMutilParamDialog mCustomersFilterDialog;
    /**
     * Both tag lists are filled by presenter callbacks and handed to the filter dialog as these
     * same list objects.
     */
    List<CommonHotTagEntity> mCmServiceList = new ArrayList<>();//客服列表
    List<CommonHotTagEntity> mTeamList = new ArrayList<>();//客户筛选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the presenter calls below, since mPresenter stays null
        // until the component sets it.
        DaggerEveryDayStatisticalComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .everyDayStatisticalModule(new EveryDayStatisticalModule(this))
                .build().inject(this);
        initView();
        mPresenter.getCmServiceList();//获取客服列表
        mPresenter.getProjectTeam();
        //默认请求第一页数据
        loadPageData(1);

    }

    private void initView() {
        setTitle("每日统计");
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_every_day_statistic;
    }

    @Override
    public void loadPageData(int pageNum) {
        mPresenter.reqData(pageNum);
    }

    @Override
    public SuperAdapter initAdapter() {
        EveryDayStatisticalAdapter adapter = new EveryDayStatisticalAdapter(mContext);
        // Tapping a row opens a detail dialog for that row's entry.
        adapter.setOnItemClickListener(new OnClickListener<EveryDayStatisticalEntity.ListitemBean>() {
            @Override
            public void onClick(int position, View view, EveryDayStatisticalEntity.ListitemBean model) {
                new EveryDayStatisticsItemInfoDialog(mContext, model).show();
            }
        });
        return adapter;
    }

    @OnClick({R.id.img_filt, R.id.tv_filt, R.id.edit_input_box, R.id.img_shaixuan, R.id.tv_shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_input_box:
                // The new key replaces the stored one, and the list restarts at page 1.
                showFilterBySearchContentDialog(editInputBox, (searchKey) -> {
                    mPresenter.setmSearchkey(searchKey);
                    loadPageData(1);
                });
                break;
            case R.id.tv_filt:
            case R.id.img_filt:
                // The start and end dates are both stored before page 1 is reloaded.
                showFilterByDateDialog((startDate, endDate) -> {
                    mPresenter.setmStartDate(startDate);
                    mPresenter.setmEndDate(endDate);
                    loadPageData(1);
                });
                break;
            case R.id.tv_shaixuan:
            case R.id.img_shaixuan:
                showCustomersFilterDialog();
                break;
        }
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        // Each call appends without clearing, so a second reply would add duplicate tags. The
        // user's UserID is kept in obj1 for the later filter request.
        for (CmServiceEntity.ListitemBean data : list) {
            CommonHotTagEntity entity = new CommonHotTagEntity(data.UserName);
            //保存用户的id进行查询
            entity.obj1 = data.UserID;
            mCmServiceList.add(entity);
        }
    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list) {
        for (ProjectTeamEntity.ListitemBean itemBean : list) {
            // Team tags carry only the TeamKind text, which is what sure() later sends as the team
            // filter.
            mTeamList.add(new CommonHotTagEntity(itemBean.TeamKind));
        }
    }

    @Override
    public void reqEveryDayStatisticalSuccess(EveryDayStatisticalEntity entity) {
        // Builds fifteen grid cells: one header flagged true, then fourteen labelled totals
        // flagged false, in the order shown.
        List<GridTextEntity> list = new ArrayList<>();
        list.add(new GridTextEntity("总合计：", true));
        list.add(new GridTextEntity("新增：" + entity.getZmember(), false));
        list.add(new GridTextEntity("划分：" + entity.getZhuamember(), false));
        list.add(new GridTextEntity("服务记录：" + entity.getZfuwulog(), false));
        list.add(new GridTextEntity("合作意向：" + entity.getZyixiang(), false));
        list.add(new GridTextEntity("入库：" + entity.getZruku(), false));
        list.add(new GridTextEntity("出库：" + entity.getZchuku(), false));
        list.add(new GridTextEntity("出库金额：" + entity.getZchukujine(), false));
        list.add(new GridTextEntity("通话数：" + entity.getZcallshu(), false));
        list.add(new GridTextEntity("有效数：" + entity.getZcallshuok(), false));
        list.add(new GridTextEntity("老客户：" + entity.getZcalltimeold(), false));
        list.add(new GridTextEntity("通话时长：" + entity.getZcalltime(), false));
        list.add(new GridTextEntity("新客户：" + entity.getZcalltimenew(), false));
        list.add(new GridTextEntity("客户询价：" + entity.getZxunpan(), false));
        list.add(new GridTextEntity("已加微信：" + entity.getZaddweixin(), false));
        setBottomStatisticalInfo(list);
    }

    private void showCustomersFilterDialog() {
        // The dialog is built only when none exists; reset sets the field back to null, so the
        // next open builds a fresh one.
        if (mCustomersFilterDialog == null) {
            mCustomersFilterDialog = new FinancialFilterByMutilParamDialog(mContext, mCmServiceList, mTeamList, new FinancialFilterByMutilParamDialog.DialogOperatCallBack() {
                @Override
                public void sure(CommonHotTagEntity serviceEntity, CommonHotTagEntity customersEntity) {
                    // With no service chosen, an empty service id is sent. Otherwise obj1 is used,
                    // or an empty string when obj1 is null. For example, a tag whose obj1 holds
                    // "42" sends "42" together with the chosen team's tagName.
                    if (serviceEntity == null) {
                        mPresenter.setmKeFu("", customersEntity.tagName);
                    } else {
                        mPresenter.setmKeFu(serviceEntity.obj1 == null ? "" : (String) serviceEntity.obj1, customersEntity.tagName);
                    }
                    loadPageData(1);
                }

                @Override
                public void reset() {
                    // Clears every selection in both tag lists, drops the dialog, empties both
                    // filter values and reloads page 1.
                    resetHot(mCmServiceList);
                    resetHot(mTeamList);
                    mCustomersFilterDialog = null;
                    mPresenter.setmKeFu("", "");
                    loadPageData(1);
                }
            });
        }
        // show() is skipped when the dialog is already on screen.
        if (!mCustomersFilterDialog.isShowing()) {
            mCustomersFilterDialog.show();
        }
    }

    public void resetHot(List<CommonHotTagEntity> list) {
        // Null or empty lists are left untouched.
        if (list != null && list.size() > 0) {
            for (CommonHotTagEntity entity : list) {
                entity.isSelect = false;
            }
        }
    }
}
