/*
 * A generic RecyclerView adapter that inflates one row layout for every item and hands each row
 * and its item to the subclass's onBind. The adapter works on mData directly: refresh and addAll
 * change that list in place and then redraw everything. Item clicks go through one listener per
 * holder, which looks up the position when the click happens.
 */
package com.elvetec.lib.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one row layout. Subclasses fill a row in onBind.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private LayoutInflater mLayoutInflater;
    private OnClickListener<T> mOnItemClickListener;

    public SuperAdapter(Context context, List<T> items, @LayoutRes int layoutResId) {
        mContext = context;
        // A non-null list is used as given, not copied, so refresh and addAll change the caller's
        // list too; null becomes a new empty list.
        mData = items == null ? new ArrayList<T>() : items;
        mLayoutResId = layoutResId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach it.
        final SuperViewHolder holder = new SuperViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is made, so it
                // stays right after items move; it is NO_POSITION while the item is being removed,
                // and then the click is ignored.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onClick(position, v, mData.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // The view type comes from the holder; it is 0 unless a subclass overrides
        // getItemViewType.
        onBind(holder, holder.getItemViewType(), position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mData;
    }

    /**
     * Shows exactly the given items.
     */
    public void refresh(List<T> items) {
        // When items is mData itself, clearing would also empty the source, so the list is kept
        // and only redrawn.
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void setAll(List<T> items) {
        refresh(items);
    }

    /**
     * The whole list is redrawn, not just the new range; null adds nothing but still redraws.
     */
    public void addAll(List<T> items) {
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
