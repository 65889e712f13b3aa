/*
 * Binds outbound statistics rows. Each ListitemBean's date, team, user, recipient, phone, amounts,
 * state, payment kind and commission are written as text into the item layout, and the recipient
 * and money fields get label prefixes. The adapter starts with an empty list and stores the given
 * callback.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import android.content.Context;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.StockEntity;
import com.elvetec.cm.api.entity.order.other.OutLibStatisticalEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class OutLibStatisticalAdapter extends SuperAdapter<OutLibStatisticalEntity.ListitemBean> {
    ItemClickCallBack mItemClickCallBack;

    public OutLibStatisticalAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<>(), R.layout.item_out_lib_statistical);
        this.mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, final OutLibStatisticalEntity.ListitemBean listitemBean) {

        // Values are set as returned by the bean, with no null or format handling here.
        holder.setText(R.id.tv_time, listitemBean.getAddDate());
        holder.setText(R.id.tv_group, listitemBean.getTeam());
        holder.setText(R.id.tv_adduser, listitemBean.getUserName());
        holder.setText(R.id.tv_name, "收货人：" + listitemBean.getShouUserName());

        holder.setText(R.id.tv_phone_num, listitemBean.getPhone());
        holder.setText(R.id.tv_jine, "金额：" + listitemBean.getJinE());
        // The tv_addr, tv_wuliu_no and tv_wuliu views show the collected amount, logistics fee and
        // collection-on-delivery amount, not what their ids suggest.
        holder.setText(R.id.tv_addr, "已收款：" + listitemBean.getShouJinE());
        holder.setText(R.id.tv_wuliu_no, "物流费：" + listitemBean.getKuaiDiFei());


        holder.setText(R.id.tv_wuliu, "代收款：" + listitemBean.getDaiShou());


        // Two leading spaces pad the state text.
        holder.setText(R.id.tv_fahuo_state, "  " + listitemBean.getState());
        holder.setText(R.id.tv_fahuo_state_text, listitemBean.getFuKuanKind());
        holder.setText(R.id.tv_isshen, "提成：" + listitemBean.getTiCheng());
    }

    public interface ItemClickCallBack {
        void delete(StockEntity.ListitemBean listitemBean);
    }
}
