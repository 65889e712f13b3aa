/*
 * Converts dp to pixels by multiplying by the screen density without rounding, e.g. 56 dp at
 * density 3 gives 168.
 */
package com.elvetec.lib.floatingview.utils;

import android.content.Context;

public class ScreenUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
