/*
 * RecyclerView adapter that binds each GridTextEntity to a TextView inflated from an item layout,
 * colouring it red when highlighted and dark grey otherwise. A row click reports only the position
 * to an OnItemClickListener, and the owning view maps it back to the entity. The list is held by
 * reference, so changes the caller makes show after the adapter is notified.
 */
package com.elvetec.cm.view.gridtextview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetec.cm.R;

import java.util.List;

public class GridTextViewAdapter extends RecyclerView.Adapter<GridTextViewAdapter.MyViewHolder> {
    private LayoutInflater                             mLayoutInflater;
    List<GridTextEntity> mData;
    private OnItemClickListener mlistener;
    private Context             mContext;

    public GridTextViewAdapter(Context context, List<GridTextEntity> data, OnItemClickListener listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mlistener = listener;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_grid_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_tag_name.setText(mData.get(position).tagName);
        if (mData.get(position).isHighLight) {
            holder.tv_tag_name.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.tv_tag_name.setTextColor(mContext.getResources().getColor(R.color.grey_333333));
        }

        // right-align the items in the third column
        if (position == 2 || position == 5 || position == 8 || position == 11 || position == 14 || position == 17 || position == 20 || position == 23) {
            holder.tv_tag_name.setGravity(Gravity.RIGHT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                mlistener.OnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tag_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
        }

    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
