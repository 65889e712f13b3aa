/*
 * Shows an outbound order's product lines as a list, setting each row's text views from one
 * ProductEntity.ListitemBean.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import android.content.Context;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class OutLibProductDetailListShowAdapter extends SuperAdapter<ProductEntity.ListitemBean> {
    public OutLibProductDetailListShowAdapter(Context context) {
        // Starts with an empty list, so rows appear only after items are added through
        // SuperAdapter.
        super(context, new ArrayList<ProductEntity.ListitemBean>(), R.layout.item_out_lib_product_show_detail);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ProductEntity.ListitemBean item) {
        holder.setText(R.id.tv_product_class,"分类："+item.getProKind());
        holder.setText(R.id.tv_product_name,"品名："+item.getProName());
        holder.setText(R.id.tv_spec,"规格："+item.getGuiGe());
        holder.setText(R.id.tv_unit,"单位："+item.getDanWei());
        holder.setText(R.id.tv_counts,"数量："+item.getProCount());
        holder.setText(R.id.tv_unit_price,"单价："+item.getDanJia());
        holder.setText(R.id.tv_money,"金额："+item.getJinE());
        // The remark field gets its label inside its own text, so the prefix becomes part of that
        // field's content.
        holder.setText(R.id.edit_remark,"备注："+item.getRemark());
    }
}
