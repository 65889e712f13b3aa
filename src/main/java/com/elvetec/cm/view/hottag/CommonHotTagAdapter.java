/*
 * RecyclerView adapter that renders CommonHotTagEntity tags as TextViews, showing selected tags as
 * white text on blue and the others as dark grey on light grey. It does not change selection
 * itself. A row click only forwards the bound position to OnItemClickListener; the owner then
 * toggles isSelect and calls notifyDataSetChanged so that onBindViewHolder repaints the rows.
 */
package com.elvetec.cm.view.hottag;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetec.cm.R;

import java.util.List;

public class CommonHotTagAdapter extends RecyclerView.Adapter<CommonHotTagAdapter.MyViewHolder> {
    private LayoutInflater                             mLayoutInflater;
    List<CommonHotTagEntity> mData;
    private OnItemClickListener mlistener;
    private Context             mContext;

    public CommonHotTagAdapter(Context context, List<CommonHotTagEntity> data, OnItemClickListener listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mlistener = listener;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_hot_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_tag_name.setText(mData.get(position).tagName);
        // Both text and background are set in each branch, so a recycled holder never keeps the
        // previous tag's colours.
        if (mData.get(position).isSelect) {
            holder.tv_tag_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_tag_name.setBackgroundColor(mContext.getResources().getColor(R.color.blue_1e90ff));
        } else {
            holder.tv_tag_name.setTextColor(mContext.getResources().getColor(R.color.grey_333333));
            holder.tv_tag_name.setBackgroundColor(mContext.getResources().getColor(R.color.grey_f0f0f0));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner uses this index into the same list it passed in.
                mlistener.OnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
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
