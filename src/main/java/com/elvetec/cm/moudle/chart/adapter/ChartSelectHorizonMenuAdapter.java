/*
 * Shows a list of menu names as RecyclerView rows, painting selected entries blue with white text
 * and the others white with grey text. The adapter keeps the caller's list reference and reads
 * each entry's menuName and isSelect when a row is bound. A row tap reports its bound position to
 * the listener passed in at construction.
 */
package com.elvetec.cm.moudle.chart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.bean.ChartHorizonMenuEntity;

import java.util.List;

public class ChartSelectHorizonMenuAdapter extends RecyclerView.Adapter<ChartSelectHorizonMenuAdapter.LinearViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mlistener;
    /**
     * Held by reference, so changes to isSelect appear only after the caller notifies the adapter
     * and rows are rebound.
     */
    List<ChartHorizonMenuEntity> mData;


    public ChartSelectHorizonMenuAdapter(Context context, List<ChartHorizonMenuEntity> list, OnItemClickListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mlistener = listener;
        mData = list;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_cahrt_select_hor_menu, parent, false);
        return new LinearViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, final int position) {
        holder.tv_name.setText(mData.get(position).menuName);
        // The listener gets the position captured when this row was bound, and it is called with
        // no null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.OnClick(position);
            }
        });

        // Both branches set the background and the text colour because holders are recycled.
        // Without the else, a reused row would keep the selected blue styling.
        if (mData.get(position).isSelect) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.blue_1e90ff));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.grey_666666));
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return mData.size();
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public LinearViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
