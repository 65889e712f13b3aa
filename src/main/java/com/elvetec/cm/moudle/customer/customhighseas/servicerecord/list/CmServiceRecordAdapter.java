/*
 * Shows service record rows in the item layout, filling date, author and content from each entry.
 * A delete icon appears only for entries whose ActDel flag is true, and taps on that icon go to
 * the ItemClickCallBack supplied by the screen.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceRecordEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class CmServiceRecordAdapter extends SuperAdapter<CmServiceRecordEntity.ListitemBean> {
    ItemClickCallBack mItemClickCallBack ;

    public CmServiceRecordAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        // Starts with an empty list; rows are supplied later through SuperAdapter.
        super(context, new ArrayList<CmServiceRecordEntity.ListitemBean>(), R.layout.item_cm_service_record);
        mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, CmServiceRecordEntity.ListitemBean dataBean) {
        holder.setText(R.id.tv_add_date, dataBean.AddDate);
        holder.setText(R.id.tv_add_user, dataBean.AddUserName);
        holder.setText(R.id.tv_service_record, dataBean.Content);

        // Both branches set visibility because row views are reused. Without the GONE branch, a
        // row that earlier showed a deletable entry would keep its icon visible for an entry that
        // is not deletable.
        if (dataBean.ActDel) {
            holder.getView(R.id.img_del).setOnClickListener(v ->{
                mItemClickCallBack.delete(dataBean);
            });
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_del).setVisibility(View.GONE);
        }

    }

    public interface ItemClickCallBack {
        void delete(CmServiceRecordEntity.ListitemBean dataBean);
    }

}
