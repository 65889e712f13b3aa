/*
 * Home-screen fragment that shows attendance shortcuts in a list, a notice line and a company
 * title in the toolbar. onCreateView inflates and binds the layout, points the toolbar's left
 * action at the rank list, then runs initView. initView parses cached app info to show the notice
 * and enable its link, builds six menu entries whose listeners the list's item clicks invoke, and
 * picks the toolbar title from cache. onDestroyView unbinds, clearing the view fields.
 */
package com.elvetec.cm.moudle.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;
import com.elvetec.cm.bean.MainPageMenuEntity;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity;
import com.elvetec.cm.moudle.attend.home.AttendanceHomeActivity;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveRecordActivity;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInRecordActivity;
import com.elvetec.cm.moudle.home.adapter.MainPageChartMenuAdapter;
import com.elvetec.cm.moudle.markcamera.MarkCameraActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.ranklist.RankListActivity;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends Fragment {

    /**
     * Set in onCreateView and used in onDestroyView; between unbind and the next onCreateView the
     * bound view fields are null.
     */
    Unbinder unbinder;

    @BindView(R.id.tb_mytoolbar)
    MyToolBar tbMytoolbar;

    @BindView(R.id.lv_menu)
    ListView lvMenu;

    @BindView(R.id.relaOrder)
    RelativeLayout relaOrder;
    @BindView(R.id.tx_GG)
    TextView tx_GG;

    /**
     * Raw cached text read under the key "FIRSTAPP", kept so it can be parsed into
     * appLatestVersionInfoEntity.
     */
    String brand;
    /**
     * May be null after parsing, so both the notice text and the notice click check it before use.
     */
    AppLatestVersionInfoEntity appLatestVersionInfoEntity;

    public static ChartFragment newInstance() {
        return new ChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_chart, container, false);
        // Binding has to come before the toolbar calls and initView, since every @BindView field
        // is null until this returns.
        unbinder = ButterKnife.bind(this, view);
        tbMytoolbar.setLeftImg(R.mipmap.icon_home_user_head);
        tbMytoolbar.setLeftText("今日排行");
        tbMytoolbar.setLeftLayoutOnClick(v -> RankListActivity.newInstance(getActivity()));
        initView();
        return view;
    }

    private void initView() {
        brand= CacheHelper.getInstance().getCacheData("FIRSTAPP", false,null);
        appLatestVersionInfoEntity = JSONObject.parseObject(brand, AppLatestVersionInfoEntity.class);

        // The notice text is replaced only when the entity exists and its title is non-empty;
        // otherwise tx_GG keeps its layout text.
        if (appLatestVersionInfoEntity!=null && !TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgTitle)){
            tx_GG.setText("公告："+appLatestVersionInfoEntity.AppMsgTitle);
        }

        // The insertion order fixes the list positions the item click indexes into: 0 clock-in, 1
        // leave, 2 punch-in records, 3 clock-in statistics, 4 clock-out list, 5 mark camera.
        List<MainPageMenuEntity> menu = new ArrayList<>();
        menu.add(new MainPageMenuEntity(R.mipmap.ic_clock, "打卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttendanceHomeActivity.newInstance(getContext());
            }
        }));
        menu.add(new MainPageMenuEntity(R.mipmap.ic_chart_qingjia, "请假", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeaveRecordActivity.newInstance(getContext());
            }
        }));
        menu.add(new MainPageMenuEntity(R.mipmap.ic_chart_buka, "补卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PunchInRecordActivity.newInstance(getContext());
            }
        }));
        menu.add(new MainPageMenuEntity(R.mipmap.ic_clock_in_statistic, "打卡统计", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClockInStatisticActivity.newInstance(getContext());

            }
        }));
        menu.add(new MainPageMenuEntity(R.mipmap.ic_clock_out_statistic, "外勤签退", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClockOutListActivity.newInstance(getContext());
            }
        }));
        menu.add(new MainPageMenuEntity(R.mipmap.ic_mark_camera, "水印相机", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkCameraActivity.newInstance(getContext());
            }
        }));
        MainPageChartMenuAdapter adapter = new MainPageChartMenuAdapter(menu, getActivity());
        lvMenu.setAdapter(adapter);
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards to the entry's own listener with the clicked row view. For example,
                // position 2 runs the third listener and opens PunchInRecordActivity.
                menu.get(position).onClickListener.onClick(view);
            }
        });

        // Falls back to the fixed title when the cached "JComName" value is null or empty;
        // otherwise the cache is read a second time for the title itself.
        if(TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("JComName",true,null))){
            tbMytoolbar.setTitle("演示助理");
        }else{
            tbMytoolbar.setTitle(CacheHelper.getInstance().getCacheData("JComName",true,null));
        }

        relaOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click does nothing unless a parsed entity with a non-empty link exists, so a
                // missing or unparsable cache leaves the row inert.
                if(appLatestVersionInfoEntity!=null && !TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgLink)){
                    ShoppingActivity.newInstance(getActivity(),appLatestVersionInfoEntity.AppMsgLink,"7");
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound views. A second unbind on the same binding throws
        // IllegalStateException, so this runs once per onCreateView.
        unbinder.unbind();
    }
}
