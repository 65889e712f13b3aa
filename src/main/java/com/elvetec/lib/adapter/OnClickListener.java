/*
 * Callback for an item click, carrying its position, view and bound data.
 */
package com.elvetec.lib.adapter;

import android.view.View;

public interface OnClickListener<T> {
    void onClick(int position, View itemView, T data);
}
