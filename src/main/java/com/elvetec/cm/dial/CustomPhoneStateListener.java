/*
 * Turns Android call-state changes into two callbacks for a dialing flow. IDLE calls dialIDLEstate
 * and OFFHOOK calls dialConnectSuccess, while RINGING is only logged. RxCoreService pairs the two
 * callbacks to tell when a call it placed has ended.
 */
package com.elvetec.cm.dial;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CustomPhoneStateListener extends PhoneStateListener {
    String TAG = "CustomPhoneStateListener";

    /**
     * The callback must not be null, because both IDLE and OFFHOOK invoke it without a check.
     */
    public CustomPhoneStateListener(DialConnectCallBack _dialConnectCallBack) {
        this.dialConnectCallBack = _dialConnectCallBack;
    }

    public interface DialConnectCallBack {
        void dialIDLEstate();
        void dialConnectSuccess();
    }

    DialConnectCallBack dialConnectCallBack;

    private Context mContext;

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        Log.d(TAG, "CustomPhoneStateListener state: " + state + " incomingNumber: " + incomingNumber);

        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE://无活动 电话挂断！！！
                Log.i(TAG, "------无活动--");
                // This fires on every IDLE, including one that no call came before. The receiver
                // has to decide which IDLE marks the end of a call.
                dialConnectCallBack.dialIDLEstate();

                break;
            case TelephonyManager.CALL_STATE_RINGING://电话响铃
                Log.i(TAG, "------电话响铃----");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://接通了（来电接通 或者 去电接通 只是线路通了 ，并不是对方接听了）
                Log.i(TAG, "------接通了（来电接通 或者 去电接通 只是线路通了 ，并不是对方接听了）----");
                dialConnectCallBack.dialConnectSuccess();
                break;
        }
    }


}
