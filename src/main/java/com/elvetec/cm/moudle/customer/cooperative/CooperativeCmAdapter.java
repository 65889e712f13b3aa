/*
 * Renders cooperative customer rows with item_cooperative_customer, starting from an empty list.
 * It reports each tapped row's item to the callback passed in by the screen.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CooperativeCmEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class CooperativeCmAdapter extends SuperAdapter<CooperativeCmEntity.ListitemBean> {
    /**
     * Must be non-null: the row listener calls it without a check.
     */
    ItemClickCallBack mItemClickCallBack;

    public CooperativeCmAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<>(), R.layout.item_cooperative_customer);
        mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CooperativeCmEntity.ListitemBean item) {
        holder.setText(R.id.tv_proj_group, item.getMemberName());
        holder.setText(R.id.tv_addr1, item.getComName());
        // Shows the ShowPhone field, while the screen's selection result uses getPhone.
        holder.setText(R.id.tv_phone_num, item.ShowPhone);

        holder.setText(R.id.tv_addr2, item.getArea());
        holder.setText(R.id.tv_cm, item.getKeFu());
        holder.setText(R.id.tv_coo_think, item.getYiXiang());

        // A fresh listener is set on each bind, so a recycled row reports the item it shows now
        // and not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickCallBack.onItemClick(item);
            }
        });
    }

    public interface ItemClickCallBack {
        void onItemClick(CooperativeCmEntity.ListitemBean bean);
    }
}
