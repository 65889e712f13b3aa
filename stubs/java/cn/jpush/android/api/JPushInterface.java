// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (push service, not served by
// any registry and not rebuilt): it only keeps what it is given and sends nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static Context sContext;
    private static boolean sStopped;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * No push service runs here, so no registration id is ever issued.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Only records a flag here, whereas JPush itself stops the push service.
     */
    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }
}
