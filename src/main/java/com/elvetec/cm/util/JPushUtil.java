/*
 * Thin wrappers over JPushInterface: initialising the push SDK and reading this device's
 * registration ID.
 */
package com.elvetec.cm.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class JPushUtil {

    public static void initJpush(Context context) {
        JPushInterface.init(context);
    }

    public static String getRegistrationID(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
