/*
 * Renders call-record entries into item_call_record rows and forwards two per-row taps to the
 * caller through ItemClickCallBack. The list starts empty and is filled through SuperAdapter.
 * onBind runs for each row shown. It fills the text fields and takes the status label and color
 * from IsOK. It shows the download control only when a recording path exists, and it reattaches
 * both click listeners to the row's current item.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CallRecordEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class CallRecordAdapter extends SuperAdapter<CallRecordEntity.ListitemBean> {
    ItemClickCallBack mItemClickCallBack;

    /**
     * The callback is stored as given; it is only invoked when a row control is tapped.
     */
    public CallRecordAdapter(Context context, ItemClickCallBack mItemClickCallBack) {
        super(context, new ArrayList(), R.layout.item_call_record);
        this.mItemClickCallBack = mItemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CallRecordEntity.ListitemBean item) {
        // A null or empty Team or UserName falls back to a fixed placeholder label instead of
        // leaving the cell blank.
        holder.setText(R.id.tv_proj_group, TextUtils.isEmpty(item.Team)?"项目组":item.Team);
        holder.setText(R.id.tv_phone_name, TextUtils.isEmpty(item.UserName)?"客户名":item.UserName);
        holder.setText(R.id.tv_time, item.AddDate);
        holder.setText(R.id.tv_phone_num, item.Phone);
        holder.setText(R.id.tv_addr, item.Name);
        // The seconds unit is appended to CallTime, so a value of 42 shows as "42秒".
        holder.setText(R.id.tv_call_dur, item.CallTime + "秒");
        // 1已结束 非1拨打中
        if ("1".equals(item.IsOK)) {
            holder.setText(R.id.tv_call_status, "已结束");
            ((TextView) holder.getView(R.id.tv_call_status)).setTextColor(mContext.getResources().getColor(R.color.grey_98999a));
        } else {
            holder.setText(R.id.tv_call_status, "拨打中");
            ((TextView) holder.getView(R.id.tv_call_status)).setTextColor(mContext.getResources().getColor(R.color.blue_1e90ff));
        }

        // Visibility is set in both branches because rows are recycled, and a shown or hidden
        // state from a previous item would otherwise carry over.
        if (!TextUtils.isEmpty(item.YunHuWavPath)) {
            holder.getView(R.id.tv_call_down).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_call_down).setVisibility(View.GONE);
        }

        //云呼录音文件下载
        holder.getView(R.id.tv_call_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.call(item);
            }
        });

        //拨打电话
        holder.getView(R.id.tv_phone_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.callPhone(item);
            }
        });
    }

    /**
     * Receives row taps: callPhone when the phone number is tapped, and call when the recording
     * download control is tapped.
     */
    public interface ItemClickCallBack {
        void callPhone(CallRecordEntity.ListitemBean item);

        void call(CallRecordEntity.ListitemBean item);
    }
}
