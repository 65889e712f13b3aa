/*
 * Adapter that binds ProductEntity.ListitemBean rows to item_in_lib_product_detail, filling
 * labelled text fields and wiring delete and edit taps to an ItemClickCallBack supplied by the
 * owner.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class InLibProductDetailListAdapter extends SuperAdapter<ProductEntity.ListitemBean> {

    ItemClickCallBack mItemClickCallBack;

    /**
     * The list starts empty and is filled later through SuperAdapter. The callback is stored as
     * given and invoked from click listeners, so it must not be null.
     */
    public InLibProductDetailListAdapter(Context context,ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<>(), R.layout.item_in_lib_product_detail);
        this.mItemClickCallBack=itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ProductEntity.ListitemBean item) {

        holder.setText(R.id.tv_product_class,"分类："+item.getProKind());
        holder.setText(R.id.tv_product_name,"品名："+item.getProName());
        holder.setText(R.id.tv_spec,"规格："+item.getGuiGe());
        holder.setText(R.id.tv_unit,"单位："+item.getDanWei());
        // The unit is appended straight after the count, so a count of 5 with unit "kg" shows as
        // the label followed by "5kg".
        holder.setText(R.id.tv_counts,"数量："+item.getProCount()+item.getDanWei());
        holder.setText(R.id.tv_unit_price,"单价："+item.getDanJia());
        // The amount is shown as returned by getJinE, with no label prefix.
        holder.setText(R.id.tv_money,item.getJinE());

        holder.setText(R.id.edit_remark,"备注："+item.getRemark());

        // Rows are recycled, so both branches set visibility; without the GONE branch, a recycled
        // row could keep a delete button from an earlier item.
        if(item.isActDel()){
            holder.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_del).setOnClickListener(v->mItemClickCallBack.onClickDel(item));
        }else{
            holder.getView(R.id.tv_del).setVisibility(View.GONE);
        }
        // Edit is wired on every bind, so the listener always refers to the item now bound to this
        // row.
        holder.getView(R.id.tv_edit).setOnClickListener(v->mItemClickCallBack.onClickEdit(item));

    }

    /**
     * Implemented by the screen that owns the adapter; each method receives the bound item itself,
     * not its position.
     */
    public interface ItemClickCallBack{

        void onClickDel(ProductEntity.ListitemBean item);
        void onClickEdit(ProductEntity.ListitemBean item);
    }
}
