/*
 * Binds each leave record to one row of item_leave_record and sends the row's deal, edit and
 * delete taps to the ItemClickCallBack given at construction. The adapter starts with no rows, and
 * onBind fills a row. It sets the text fields and reformats the start and end times. It picks the
 * deal icon and handler from the record's status, and shows the edit and delete areas only when
 * the record's flags allow them. Each handler captures the item bound at that moment, so a
 * recycled row acts on the record it currently shows.
 */
package com.elvetec.cm.moudle.attend.home.leave.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.leave.QingjiaRecordEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LeaveRecordListAdapter extends SuperAdapter<QingjiaRecordEntity.ItemBean> {

    ItemClickCallBack mItemClickCallBack;

    public LeaveRecordListAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        // Starts with an empty list, so nothing is shown until data is added through the base
        // adapter.
        super(context, new ArrayList<QingjiaRecordEntity.ItemBean>(), R.layout.item_leave_record);
        mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final QingjiaRecordEntity.ItemBean item) {
        holder.setText(R.id.tv_createTime, item.getAddDate());
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_type, "类型：" + item.getType());
        holder.setText(R.id.tv_all_hour, "时长：" + item.getHours() + "小时");

        // Input must match yyyy-MM-dd HH:mm:ss. The output drops the seconds and uses dots in the
        // date part, so the range reads yyyy.MM.dd HH:mm - yyyy.MM.dd HH:mm.
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            SimpleDateFormat outSdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            Date startDate = inSdf.parse(item.getStartDate());
            Date endDate = inSdf.parse(item.getEndDate());
            holder.setText(R.id.tv_start_and_end_Time, outSdf.format(startDate.getTime()) + " - " + outSdf.format(endDate.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.setText(R.id.tv_yuan_yin, item.getAddReason());

        // The deal area is shown for every status. Only its icon and click handler change.
        holder.getView(R.id.ll_deal).setVisibility(View.VISIBLE);

        // Status "3" shows iv_ft_ys and clears the handler, so taps do nothing. Any other status,
        // including null, shows iv_ft_ws and forwards taps to deal.
        if ("3".equals(item.getStatus())) {
            ((ImageView) holder.getView(R.id.iv_deal)).setImageResource(R.mipmap.iv_ft_ys);
            holder.getView(R.id.ll_deal).setOnClickListener(null);
        } else {
            ((ImageView) holder.getView(R.id.iv_deal)).setImageResource(R.mipmap.iv_ft_ws);
            holder.getView(R.id.ll_deal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickCallBack.deal(item);
                }
            });
        }


        // The edit area is visible only when isActEdit is true. When it is GONE, any earlier
        // listener stays attached but cannot receive taps.
        if (item.isActEdit()) {
            holder.getView(R.id.ll_edit).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickCallBack.edit(item);
                }
            });
        } else {
            holder.getView(R.id.ll_edit).setVisibility(View.GONE);
        }

        if (item.isActDel()) {
            holder.getView(R.id.ll_dell).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_dell).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the adapter position captured when this row was bound, not
                    // looked up at tap time.
                    mItemClickCallBack.delete(item, position);
                }
            });
        } else {
            holder.getView(R.id.ll_dell).setVisibility(View.GONE);
        }

    }


    /**
     * Receives the row actions. Each method gets the bound item, and delete also gets the row
     * position from bind time.
     */
    public interface ItemClickCallBack {
        void deal(QingjiaRecordEntity.ItemBean item);

        void edit(QingjiaRecordEntity.ItemBean item);

        void delete(QingjiaRecordEntity.ItemBean item, int position);
    }
}
