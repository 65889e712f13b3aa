/*
 * Reads the device call log through the CallLog content provider and checks whether the SIM is
 * ready. getCallLog and getCallLogListFive both go through getCallLogList, which builds
 * CallLogInfo objects from newest to oldest.
 */
package com.elvetec.cm.dial.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import com.elvetec.cm.dial.bean.CallLogInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录及电话状态
 */
public class PhoneUtil {

    /**
     * 最新的一条通话记录，没有时为null
     */
    public static CallLogInfo getCallLog(Context context) {
        List<CallLogInfo> list = getCallLogList(context, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 最近的五条通话记录
     */
    public static List<CallLogInfo> getCallLogListFive(Context context) {
        return getCallLogList(context, 5);
    }

    /**
     * 有可用的SIM卡时才能拨打电话
     */
    public static boolean isAbleCallPhone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No TelephonyManager, or any SIM state other than READY, counts as unable to call.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 按时间倒序取通话记录：号码、时间（毫秒）、通话时长（秒）
     */
    private static List<CallLogInfo> getCallLogList(Context context, int count) {
        List<CallLogInfo> list = new ArrayList<>();
        String[] projection = {CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION};
        // Columns come back in projection order, so indices 0, 1 and 2 are the number, date and
        // duration as strings. Try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext() && list.size() < count) {
                list.add(new CallLogInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return list;
    }
}
