/*
 * Shows a list of make-up punch records, starting from an empty list, and passes taps on a row's
 * edit, delete and deal areas to the callback given at construction. For each row, the item's
 * flags decide whether the edit and delete areas appear. The item's status picks the deal icon and
 * decides whether deal can be tapped.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.punchIn.BukaRecordListEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class PunchInRecordListAdapter extends SuperAdapter<BukaRecordListEntity.ItemBean>{
    /**
     * Used only from click listeners and never null-checked, so a null callback fails only when an
     * area is tapped.
     */
    ItemClickCallBack mItemClickCallBack;

    public PunchInRecordListAdapter(Context context, ItemClickCallBack callBack) {
        super(context, new ArrayList<BukaRecordListEntity.ItemBean>(), R.layout.item_punch_in_record);
        mItemClickCallBack = callBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final BukaRecordListEntity.ItemBean item) {
        // The two labels before the punch time and reason are added here, so the entity holds the
        // bare values.
        holder.setText(R.id.tv_createTime, item.getAddDate());
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_start_and_end_Time, "补卡时间：" + item.getBuKaDate());
        holder.setText(R.id.tv_yuan_yin, "补卡事由：" + item.getAddReason());
        // The edit listener is set only while the area is visible. A row hidden with GONE can keep
        // a listener from an earlier item, but it cannot be tapped.
        if(item.isActEdit()) {
            holder.getView(R.id.ll_edit).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickCallBack.edit(item);
                }
            });
        } else {
            holder.getView(R.id.ll_edit).setVisibility(View.GONE);
        }
        if(item.isActDel()) {
            holder.getView(R.id.ll_dell).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_dell).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time. It goes to the callback so
                    // that the caller can remove that row once the delete succeeds.
                    mItemClickCallBack.delete(item, position);
                }
            });
        } else {
            holder.getView(R.id.ll_dell).setVisibility(View.GONE);
        }
        // The deal area is always shown; only its icon and clickability change with the status.
        holder.getView(R.id.ll_deal).setVisibility(View.VISIBLE);
        // A status of "3" shows iv_ft_ys and cannot be tapped. Any other status, including null,
        // shows iv_ft_ws and forwards taps to deal. Calling equals on the literal keeps a null
        // status from throwing.
        if("3".equals(item.getStatus())){
            ((ImageView)holder.getView(R.id.iv_deal)).setImageResource(R.mipmap.iv_ft_ys);
            // recycled holders may still carry the listener of a previous item
            holder.getView(R.id.ll_deal).setOnClickListener(null);
        }else{
            ((ImageView)holder.getView(R.id.iv_deal)).setImageResource(R.mipmap.iv_ft_ws);
            holder.getView(R.id.ll_deal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickCallBack.deal(item);
                }
            });
        }
    }

    public interface ItemClickCallBack{
        void edit(BukaRecordListEntity.ItemBean item);
        void delete(BukaRecordListEntity.ItemBean item, int position);
        void deal(BukaRecordListEntity.ItemBean item);
    }
}
