/*
 * Touch callback per item carrying the raw MotionEvent; it returns whether the event was handled.
 */
package com.elvetec.lib.adapter;

import android.view.MotionEvent;
import android.view.View;

public interface OnTouchListener<T> {
    boolean onTouch(int position, View itemView, T data, MotionEvent event);
}
