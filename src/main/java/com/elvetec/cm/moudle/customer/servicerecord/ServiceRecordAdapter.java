/*
 * Binds each service record row: date, adder name, member name, content and phone text, plus a
 * delete icon that is visible only when the record says it can be deleted. Taps on the icon or on
 * the phone text go to the ItemClickCallBack given at construction.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.ServiceRecordEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class ServiceRecordAdapter extends SuperAdapter<ServiceRecordEntity.ListitemBean> {

    ItemClickCallBack mItemClickCallBack;

    public ServiceRecordAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        // The adapter starts with an empty row list and uses the item_service_record layout for
        // every row.
        super(context, new ArrayList<>(), R.layout.item_service_record);
        this.mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ServiceRecordEntity.ListitemBean item) {
        holder.setText(R.id.tv_date, item.getAddDate());
        holder.setText(R.id.tv_other, "添加人：" + item.getAddUserName());
        holder.setText(R.id.tv_name, item.getMemberName());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_phone, item.getPhone());
        // Row views are reused, so the icon's visibility is set in both branches; otherwise a
        // reused row could keep the previous record's state.
        if (item.isActDel()) {
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickCallBack.onClickDel(item);
                }
            });
        } else {
            holder.getView(R.id.img_del).setVisibility(View.GONE);
        }
        // The phone listener is set on every row, whatever isActDel returns.
        holder.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.callPhone(item);
            }
        });
    }

    /**
     * Receives the tapped row's item; the adapter does nothing itself beyond this call.
     */
    public interface ItemClickCallBack {
        public void onClickDel(ServiceRecordEntity.ListitemBean item);

        public void callPhone(ServiceRecordEntity.ListitemBean item);
    }

}
