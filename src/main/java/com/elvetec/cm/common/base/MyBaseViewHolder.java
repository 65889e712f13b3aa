/*
 * Binds the annotated fields of a subclass when the holder is built, and keeps mPosition, which is
 * 0 until setPosition is called and is not updated when rows move.
 */
package com.elvetec.cm.common.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ViewHolder that binds its ButterKnife fields and remembers the row it shows.
 */
public class MyBaseViewHolder extends RecyclerView.ViewHolder {

    protected int mPosition;

    public MyBaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
