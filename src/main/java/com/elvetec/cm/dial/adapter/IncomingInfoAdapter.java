/*
 * Binds each past-call entry of CallmemberinfoBean to one row of item_dialog_incoming_call_info,
 * showing its name, add date and call time. The adapter starts with an empty list, so no rows
 * appear until entries are supplied.
 */
package com.elvetec.cm.dial.adapter;

import android.content.Context;

import com.elvetec.cm.R;
import com.elvetec.cm.dial.bean.CallmemberinfoBean;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class IncomingInfoAdapter extends SuperAdapter<CallmemberinfoBean.CallList> {

    public IncomingInfoAdapter(Context context) {
        super(context, new ArrayList<CallmemberinfoBean.CallList>(), R.layout.item_dialog_incoming_call_info);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, CallmemberinfoBean.CallList item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getAddDate());
        holder.setText(R.id.tv_call_time, item.getCallTime());
    }
}
