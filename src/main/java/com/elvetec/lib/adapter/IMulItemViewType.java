/*
 * Maps each item to a view type, then that type to a layout resource.
 */
package com.elvetec.lib.adapter;

public interface IMulItemViewType<DATA> {
    int getItemViewType(int position, DATA data);

    int getLayoutId(int viewType);
}
