/*
 * Calls onDoubleClick when two clicks fall within the system double-tap timeout; a single click
 * does nothing else.
 */
package com.elvetec.cm.util;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 双击监听
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // uptimeMillis does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        if (mLastClickTime != 0 && now - mLastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
            // Resetting means a third quick click starts a new pair instead of firing again.
            mLastClickTime = 0;
            onDoubleClick(v);
        } else {
            mLastClickTime = now;
        }
    }

    public abstract void onDoubleClick(View v);
}
