/*
 * Renders each sign-out record's date, address and state into a row. The adapter starts from an
 * empty list that is filled later. The end button shows only while the record has no OK time, and
 * it passes the record to the callback supplied by the activity. Once an OK time exists, the
 * button is hidden.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockOutListDataEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class ClockOutListAdapter extends SuperAdapter<ClockOutListDataEntity.ListitemBean> {
    public ClockOutListAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList(), R.layout.item_out_clock_statistic_list);
        this.mItemClickCallBack = itemClickCallBack;
    }

    ItemClickCallBack mItemClickCallBack;

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ClockOutListDataEntity.ListitemBean item) {
        holder.setText(R.id.tv_date, item.getDateStr());
        holder.setText(R.id.tv_addr, item.getAddress());
        holder.setText(R.id.tv_state, item.getState());
        // Rows are recycled, so both branches set the visibility. Without the GONE branch, a
        // reused row could keep a visible button left over from an earlier record.
        if (TextUtils.isEmpty(item.getOkTime())) {
            holder.getView(R.id.btn_clock_out_end).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_clock_out_end).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is captured on each bind, so the click acts on the record currently
                    // bound to this row.
                    mItemClickCallBack.approval(item);
                }
            });
        } else {
            holder.getView(R.id.btn_clock_out_end).setVisibility(View.GONE);
        }
    }

    public interface ItemClickCallBack {
        void approval(ClockOutListDataEntity.ListitemBean item);
    }
}
