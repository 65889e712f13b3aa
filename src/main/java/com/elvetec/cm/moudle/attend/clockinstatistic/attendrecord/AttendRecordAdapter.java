/*
 * Binds attendance record items to item_attend_record rows, writing the user name and four clock
 * times into text views. The Diplay flag is fixed at construction and decides whether the two
 * extra row sections are visible.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.AttendRecordEntity;
import com.elvetec.cm.api.entity.cm.ServiceRecordEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class AttendRecordAdapter extends SuperAdapter<AttendRecordEntity.ListitemBean> {

    ItemClickCallBack mItemClickCallBack;
    boolean Diplay ;

    public AttendRecordAdapter(Context context,boolean diplay, ItemClickCallBack ItemClickCallBack) {
        // The adapter starts with an empty list; data is supplied later through SuperAdapter.
        super(context, new ArrayList<>(), R.layout.item_attend_record);
        this.mItemClickCallBack = ItemClickCallBack;
        Diplay = diplay;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, int layoutPosition, AttendRecordEntity.ListitemBean item) {

        // Both branches set visibility because row views are reused, so each bind must state the
        // visibility outright.
        if ( Diplay ){
            holder.getView(R.id.liner_temp02).setVisibility(View.VISIBLE);
            holder.getView(R.id.liner_temp03).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.liner_temp02).setVisibility(View.GONE);
            holder.getView(R.id.liner_temp03).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_date, item.getSBOkTime());
        holder.setText(R.id.attendName, item.getUserName());
        holder.setText(R.id.tv_other, item.getXBWOkTime());
        holder.setText(R.id.tv_name, item.getSBWOkTime());
        holder.setText(R.id.tv_content, item.getXBOkTime());
    }
    /**
     * Callback for a delete action on an item; the activity implements it.
     */
    public interface ItemClickCallBack {
        void onClickDel(ServiceRecordEntity.ListitemBean item);
    }
}
