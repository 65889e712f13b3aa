/*
 * Reacts to connectivity broadcasts by reading the current state from NetUtil and passing it to
 * whatever NetEvevt BaseAppListActivity.evevt holds at that moment; nothing happens while it is
 * null.
 */
package com.elvetec.cm.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.elvetec.cm.common.base.BaseAppListActivity;

/**
 * 网络变化广播，通知当前的列表页
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int netWorkState = NetUtil.getNetWorkState(context);
            if (BaseAppListActivity.evevt != null) {
                BaseAppListActivity.evevt.onNetChange(netWorkState);
            }
        }
    }

    public interface NetEvevt {
        /**
         * netMobile carries NetUtil's codes: -1 for none, 0 for mobile, 1 for Wi-Fi.
         */
        void onNetChange(int netMobile);
    }
}
