/*
 * Shows short toasts with the application context and records the last text shown. init must run
 * before any toast call, because toast uses the static context set there. getInstance creates the
 * singleton lazily with double-checked locking.
 */
package com.elvetec.lib.util;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 项目的各类toast通知，请使用此功能来显示弹出
 */
public class ToastHelper {
    private static volatile ToastHelper sInstance;
    private static Context sContext;
    private static String sLastToast;
    private Toast mToast;
    private TextView mTextView;

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        if (sInstance == null) {
            synchronized (ToastHelper.class) {
                if (sInstance == null) {
                    sInstance = new ToastHelper();
                }
            }
        }
        return sInstance;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public void toast(String content) {
        // The text is recorded before showing, so getLastToast can report it in tests.
        sLastToast = content;
        // Each call builds and shows a new Toast with LENGTH_SHORT.
        Toast.makeText(sContext, sLastToast, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        // The resource is resolved to text first, so it is recorded like a plain string.
        final String content = sContext.getString(resId);
        toast(content);
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    @VisibleForTesting
    public String getLastToast() {
        return sLastToast;
    }
}
