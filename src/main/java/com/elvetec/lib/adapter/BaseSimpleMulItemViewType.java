/*
 * Base for single-type lists: every position reports view type 0, leaving only getLayoutId.
 */
package com.elvetec.lib.adapter;

public abstract class BaseSimpleMulItemViewType<DATA> implements IMulItemViewType<DATA> {

    @Override
    public int getItemViewType(int position, DATA data) {
        return 0;
    }

}
