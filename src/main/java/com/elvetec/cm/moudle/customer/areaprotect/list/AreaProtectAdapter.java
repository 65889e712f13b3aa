/*
 * Fills each row of the area protection list from a record's fields and forwards delete taps to a
 * callback supplied by the owner. The adapter starts with an empty list, and its data is supplied
 * later through the base adapter.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.AreaProductEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class AreaProtectAdapter extends SuperAdapter<AreaProductEntity.ListitemBean> {


    ItemClickCallBack mItemClickCallBack;

    public AreaProtectAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList(), R.layout.item_area_protect);
        mItemClickCallBack = itemClickCallBack;

    }

    @Override
    public void onBind(SuperViewHolder holder, int position, int viewType, AreaProductEntity.ListitemBean itemEntity) {
        holder.setText(R.id.tv_add_user, itemEntity.AddUserName);
        holder.setText(R.id.tv_proj_group, itemEntity.Team);
        holder.setText(R.id.tv_cm_name, itemEntity.MemberName);
        holder.setText(R.id.tv_addr, itemEntity.Area);
        holder.setText(R.id.tv_product, itemEntity.Product);
        holder.setText(R.id.tv_phone_num, itemEntity.Phone);
        // Visibility and the listener are set again on every bind, because a reused row would
        // otherwise keep the listener of the record it showed before.
        holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
        holder.getView(R.id.img_del).setOnClickListener((v)->{
            mItemClickCallBack.onDel(itemEntity);
        });
    }

    /**
     * The owner decides what a delete tap does; the list activity asks for confirmation before
     * deleting.
     */
    public interface ItemClickCallBack {
        void onDel(AreaProductEntity.ListitemBean itemEntity);
    }
}
