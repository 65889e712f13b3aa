/*
 * Shows the ranking screen. onCreate builds the rank-list component to inject the presenter, hides
 * the toolbar, wires the back controls and loads the current page. The presenter fetches the list
 * and passes the rows to the base list activity. It then passes the whole response to
 * reqRankListSuccess, which fills the bottom statistics strip with the totals.
 */
package com.elvetec.cm.moudle.ranklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.RankListDataEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.ranklist.dagger.DaggerRankListComponent;
import com.elvetec.cm.moudle.ranklist.dagger.RankListModule;
import com.elvetec.cm.view.gridtextview.GridTextEntity;
import com.elvetec.lib.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 排行榜
 */
public class RankListActivity extends BaseAppListActivity implements RankListContract.View {

    @BindView(R.id.img_left)
    ImageView img_left;

    @BindView(R.id.liner_left)
    LinearLayout liner_left;

    /**
     * Starts the screen without extras, since it reads no parameters.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, RankListActivity.class);
        context.startActivity(intent);
    }

    @Inject
    RankListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before loadPageData below, which calls mPresenter and would
        // otherwise find the field null.
        DaggerRankListComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .rankListModule(new RankListModule(this))
                .build()
                .inject(this);
        initView();
        loadPageData(mCurrentPageIndex);
    }

    private void initView() {
        setTitle("");
        // The shared toolbar is hidden. The layout's own left container and icon both close the
        // screen instead.
        tbMytoolbar.setVisibility(View.GONE);
        liner_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_rank_list;
    }

    @Override
    public void loadPageData(int pageIndex) {
        // The page index is passed on, but the presenter fetches the whole list whatever its
        // value.
        mPresenter.reqData(pageIndex);
    }

    @Override
    public SuperAdapter initAdapter() {
        return new RankListAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground. On first launch this runs again
        // after the load in onCreate.
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void reqRankListSuccess(RankListDataEntity data) {
        // Five labelled totals from the response, plus one cell with empty text, go to the base
        // class's bottom statistics area.
        List<GridTextEntity> mBottomList = new ArrayList<>();
        mBottomList.add(new GridTextEntity("总划分：" + data.getZHuaMember(), false));
        mBottomList.add(new GridTextEntity("总通话：" + data.getZCallShu(), false));
        mBottomList.add(new GridTextEntity("总服务：" + data.getZFuWuLog(), false));
        mBottomList.add(new GridTextEntity("总时长：" + data.getZCallTime(), false));
        mBottomList.add(new GridTextEntity("总金额：" + data.getzChuKuJinE(), false));
        mBottomList.add(new GridTextEntity("", false));
        setBottomStatisticalInfo(mBottomList);
    }
}
