/*
 * Keeps the row views of a SuperAdapter holder in a SparseArray keyed by id, so each id is
 * searched for in the row only once. The setters look views up through getView and return the
 * holder so that calls can be chained.
 */
package com.elvetec.lib.adapter.internal;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of SuperAdapter: finds child views by id once and keeps them.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        // An id that is not found in the row is stored as null, so it is searched for again on the
        // next call.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (V) view;
    }

    /**
     * The id must name a TextView or a subclass of it.
     */
    public SuperViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor(@IdRes int id, int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }
}
