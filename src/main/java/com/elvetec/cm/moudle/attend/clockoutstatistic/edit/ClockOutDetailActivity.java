/*
 * Shows the detail of one clock-out record: newInstance starts the screen with the record id as a
 * string extra, onCreate injects the presenter, sets up a horizontal image strip and asks for the
 * detail, and reqDetailSuccess fills the duration, time and note texts and the image list. Tapping
 * an image opens it full size.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockOutDetailEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.attend.ShowMaxImgActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.dagger.ClockOutDetailModule;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.dagger.DaggerClockOutDetailComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClockOutDetailActivity extends BaseActivity implements ClockOutDetailContract.View {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_dur)
    TextView tvDur;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rv_img_list)
    RecyclerView rvList;

    @Inject
    ClockOutDetailPresenter mPresenter;


    ClockOutDetailImgListAdapter mAdapter;
    List<ClockOutDetailEntity.ListitemBean> mClockDataList = new ArrayList<>();

    public static void newInstance(Context context, String mid) {
        Intent intent = new Intent(context, ClockOutDetailActivity.class);
        // Joining with an empty string turns a null id into the text "null" instead of a missing
        // extra.
        intent.putExtra("id", "" + mid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish before reqDetail below, which calls mPresenter; without it the
        // field would still be null.
        DaggerClockOutDetailComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .clockOutDetailModule(new ClockOutDetailModule(this))
                .build()
                .inject(this);

        initView();
        String id = getIntent().getStringExtra("id");
        mPresenter.reqDetail(id);
    }

    private void initView() {
        tb_mytoolbar.setTitle("考勤详情");
        // One span laid out horizontally gives a single sideways-scrolling strip of images.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.canScrollVertically();
        rvList.setLayoutManager(layoutManager);
        mAdapter = new ClockOutDetailImgListAdapter(mContext);
        rvList.setAdapter(mAdapter);
        // The listener receives the tapped item and passes its file path to the full-size viewer.
        mAdapter.setOnItemClickListener((int viewType, View view, ClockOutDetailEntity.ListitemBean item) -> {
            //点击打开大图查看
            ShowMaxImgActivity.newInstance(mContext,item.getFilePath());
        });

    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_clock_out_detail;
    }

    @Override
    public void reqDetailSuccess(ClockOutDetailEntity entity) {
        // The value is shown with a minutes suffix, so 15 is displayed as "15 分钟".
        tvDur.setText(entity.getFen() + " 分钟");
        tvTime.setText(entity.getOkTime());
        tvNote.setText(entity.getShuoMing());
        // The adapter is refreshed only when at least one item arrives; a null or empty list
        // leaves the strip showing whatever it held before.
        if (entity.getListitem() != null && entity.getListitem().size() > 0) {
            mClockDataList = new ArrayList<>();
            mClockDataList = entity.getListitem();
            mAdapter.refresh(mClockDataList);
        }


    }
}
