/*
 * Long-click callback per item; the boolean result reports whether the event was consumed.
 */
package com.elvetec.lib.adapter;

import android.view.View;

public interface OnLongClickListener<T> {
    boolean onLongClick(int position, View itemView, T data);
}
