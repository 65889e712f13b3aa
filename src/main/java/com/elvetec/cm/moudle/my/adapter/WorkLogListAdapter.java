/*
 * Adapts a list of strings to the work-log RecyclerView. The row count is the size of the list
 * passed in, and each row inflates item_work_log_list. Binding records the row position on the
 * holder and forwards taps to the OnItemClickListener with that position. The list is kept by
 * reference, so changes to it appear once the adapter is notified.
 */
package com.elvetec.cm.moudle.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.MyBaseViewHolder;

import java.util.List;

public class WorkLogListAdapter extends RecyclerView.Adapter<WorkLogListAdapter.LinearViewHolder> {
    private Context mContext;
    private OnItemClickListener mlistener;
    private LayoutInflater mLayoutInflater;

    List<String> mData;

    public WorkLogListAdapter(Context mContext, List<String> data, OnItemClickListener listener) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mlistener = listener;
        this.mData = data;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while inflating against
        // parent still applies the parent's layout params to the row root.
        return new LinearViewHolder(mLayoutInflater.inflate(R.layout.item_work_log_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        holder.setPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the row's click listener, so the position reported is the one
                // from this holder's latest bind.
                mlistener.OnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class LinearViewHolder extends MyBaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_complete_status)
        TextView tvCompleteStatus;
        @BindView(R.id.tv_check_status)
        TextView tvCheckStatus;

        public LinearViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
