/*
 * Renders one daily-statistics row per entry, starting from an empty list and using the
 * item_every_day_statistical layout for every row.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import android.content.Context;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class EveryDayStatisticalAdapter extends SuperAdapter<EveryDayStatisticalEntity.ListitemBean> {

    public EveryDayStatisticalAdapter(Context context) {
        super(context, new ArrayList<EveryDayStatisticalEntity.ListitemBean>(), R.layout.item_every_day_statistical);
    }

    @Override
    public void onBind(SuperViewHolder holder,  int viewType, int layoutPosition, EveryDayStatisticalEntity.ListitemBean model) {
        // The first three fields are written as plain text; the rest get a Chinese label prefix.
        holder.setText(R.id.tv_date,model.getAddDate());
        holder.setText(R.id.tv_adduser,model.getAddUserName());
        // Here the view ids do not match their content: tv_name_pinyin shows the team,
        // tv_name_zhongwen the assigned-customer count, and tv_call_able_counts the outbound
        // amount.
        holder.setText(R.id.tv_name_pinyin,model.getTeam());
        holder.setText(R.id.tv_new_customer,"新增客户:"+model.getMember());
        holder.setText(R.id.tv_name_zhongwen,"分配客户:"+model.getHuaMember());
        holder.setText(R.id.tv_call_dur,"通话时长:"+model.getCallTime());
        holder.setText(R.id.tv_weixin,"已加微信:"+model.getAddWeiXin());
        holder.setText(R.id.tv_call_counts,"通话次数:"+model.getCallShu());
        holder.setText(R.id.tv_call_able_counts,"出库金额:"+model.getChuKuJinE());

    }
}
