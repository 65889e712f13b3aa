/*
 * Builds the order home page: a toolbar with a shortcut to today's ranking, a notice line taken
 * from cached JSON, a four-entry grid menu sized after layout, and a pair of phone labels of which
 * exactly one is shown depending on SysApp's web mode. Views are bound in onCreateView and the
 * fragment registers with EventBus there. Both are released in onDestroyView, so bound fields and
 * event delivery share the same lifetime. The static pageStatus outlasts any one instance and is
 * set to 0 or 1 by the first two menu entries before they open OutLibActivity.
 */
package com.elvetec.cm.moudle.home;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;
import com.elvetec.cm.bean.MainPageMenuEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.home.adapter.MainPageOrderMenuAdapter;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalActivity;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;
import com.elvetec.cm.moudle.ranklist.RankListActivity;
import com.elvetec.cm.util.DoubleClickListener;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.lib.util.CacheHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单相关功能Fragment
 */
public class OrderFragment extends Fragment {
    /**
     * 0为入库 1为出库
     */
    public static int pageStatus = 0;

    @BindView(R.id.tb_mytoolbar)
    MyToolBar tbMytoolbar;
    @BindView(R.id.relaOrder)
    RelativeLayout relaOrder;
    @BindView(R.id.gv_menu)
    GridView gvMenu;
    @BindView(R.id.tx_phone)
    TextView tx_phone;
    @BindView(R.id.tx_com_phone)
    TextView tx_com_phone;
    @BindView(R.id.tx_GG)
    TextView tx_GG;
    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView uses it to clear the bound
     * fields.
     */
    Unbinder unbinder;
    /**
     * Raw JSON string cached under "FIRSTAPP", kept only as the input parsed into
     * appLatestVersionInfoEntity.
     */
    String brand;

    //公告
    AppLatestVersionInfoEntity appLatestVersionInfoEntity;
    /**
     * No arguments bundle is set, so the fragment reads everything it needs from the cache when
     * its view is built.
     */
    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home_order, container, false);
        // Binding must come before any use of the annotated fields below; until then they are
        // null.
        unbinder = ButterKnife.bind(this, view);
        tbMytoolbar.setLeftImg(R.mipmap.icon_home_user_head);
        tbMytoolbar.setLeftText("今日排行");
        tbMytoolbar.setLeftLayoutOnClick(v -> RankListActivity.newInstance(getActivity()));
        initView();
        // The check keeps a recreated view from registering twice, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    private void initView() {
        brand = CacheHelper.getInstance().getCacheData("FIRSTAPP", false, null);
        // When parsing yields null, the null check below leaves the notice text at its layout
        // default.
        appLatestVersionInfoEntity = JSONObject.parseObject(brand, AppLatestVersionInfoEntity.class);

        if (appLatestVersionInfoEntity != null && !TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgTitle)) {
            tx_GG.setText("公告："+appLatestVersionInfoEntity.AppMsgTitle);
        }
        // Declared final so the grid menu listeners built later in onGlobalLayout can read it.
        final LoginUserInfoEntity entity = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("appuserinfo", true, null), LoginUserInfoEntity.class);
        // A double tap on the title calls getiswebmod("") and then vibrates. With repeat -1 the
        // pattern plays once: wait 300 ms, vibrate 300 ms, pause 200 ms, vibrate 300 ms, for 1100
        // ms in total.
        tbMytoolbar.getTitleTextView().setOnClickListener(new DoubleClickListener() {
            @Override public void onDoubleClick(View v) {
                SysApp.getmInstase().getiswebmod("");
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                long[] pattern = {300, 300, 200, 300};   // 停止 开启 停止 开启
                vibrator.vibrate(pattern, -1);           // 不重复
            }
        });

        relaOrder.setOnClickListener(new DoubleClickListener() {
            @Override public void onDoubleClick(View v) {
                SysApp.getmInstase().getiswebmod("");
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                long[] pattern = {300, 300, 200, 300};   // 停止 开启 停止 开启
                vibrator.vibrate(pattern, -1);           // 不重复
            }
        });


        relaOrder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (appLatestVersionInfoEntity != null && !TextUtils.isEmpty(appLatestVersionInfoEntity.AppMsgLink)) {
                    ShoppingActivity.newInstance(getActivity(), appLatestVersionInfoEntity.AppMsgLink, "7");
                }

            }
        });
        // The menu is built only after layout because the adapter needs the grid's measured
        // height, which is 0 before the first layout pass.
        gvMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; otherwise every later layout pass
                // would rebuild and reset the adapter.
                gvMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int gridViewHeight = gvMenu.getHeight();
                List<MainPageMenuEntity> menuEntities = new ArrayList<>();

                menuEntities.add(new MainPageMenuEntity(R.mipmap.ic_order_in_lib, "入库", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pageStatus is set before launching so it matches the mode argument: 0
                        // for stock-in, 1 for stock-out. Both entries open the same
                        // OutLibActivity.
                        pageStatus = 0;
                        OutLibActivity.newInstance(getActivity(), 0, false, -1);
                    }
                }));
                menuEntities.add(new MainPageMenuEntity(R.mipmap.ic_order_out_lib, "出库", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pageStatus = 1;
                        OutLibActivity.newInstance(getActivity(), 1, false, -1);
                    }
                }));

                menuEntities.add(new MainPageMenuEntity(R.mipmap.ic_order_lib_remain, "库存", view -> StockActivity.newInstance(getActivity(), false, "", 110)));

                // A non-empty ChuKuTJLink opens that link in ShoppingActivity with "4". A null or
                // empty link falls back to the built-in OutLibStatisticalActivity.
                if (!TextUtils.isEmpty(entity.getChuKuTJLink()))
                    menuEntities.add(new MainPageMenuEntity(R.mipmap.ic_order_out_lib_statistic, "出库统计", view -> ShoppingActivity.newInstance(getActivity(), entity.getChuKuTJLink(), "4")));
                else
                    menuEntities.add(new MainPageMenuEntity(R.mipmap.ic_order_out_lib_statistic, "出库统计", view -> OutLibStatisticalActivity.newInstance(getActivity())));
                // The grid height measured above is passed on so the adapter can size its items to
                // fill the grid.
                MainPageOrderMenuAdapter mainPageOrderMenuAdapter = new MainPageOrderMenuAdapter(menuEntities, getActivity(), gridViewHeight);
                gvMenu.setAdapter(mainPageOrderMenuAdapter);
            }
        });
        // An empty cached "JComName" leaves the fixed fallback title in place.
        if (TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("JComName", true, null)))
            tbMytoolbar.setTitle("示例客户管家");
        else
            tbMytoolbar.setTitle(CacheHelper.getInstance().getCacheData("JComName", true, null));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same toggle as onMessageEvent, rerun on each resume so a mode change made while the
        // fragment was paused is reflected.
        if (SysApp.getmInstase().isWebMod()) {
            tx_phone.setVisibility(View.GONE);
            tx_com_phone.setVisibility(View.VISIBLE);
        } else {
            tx_phone.setVisibility(View.VISIBLE);
            tx_com_phone.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
        // Unregistering here stops events from reaching onMessageEvent after its TextView fields
        // have been nulled.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus消息事件
     *
     * @param event
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage event) {
        // Only "moshi" messages are handled; every other type is ignored. ThreadMode.MAIN delivers
        // on the UI thread, which the visibility changes require.
        if ("moshi".equals(event.getType())) {
            if (SysApp.getmInstase().isWebMod()) {
                tx_phone.setVisibility(View.GONE);
                tx_com_phone.setVisibility(View.VISIBLE);
            } else {
                tx_phone.setVisibility(View.VISIBLE);
                tx_com_phone.setVisibility(View.GONE);
            }
        }
    }
}
