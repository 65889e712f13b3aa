/*
 * Binds each product line of an out-library order to the item layout, filling labelled text
 * fields, colouring the amount and showing or hiding the remark, delete and commission rows. The
 * shared ProductEntity given at construction decides which commission inputs appear on every row,
 * and taps on the delete and edit buttons are passed, with the row's item, to the
 * ItemClickCallBack.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class OutLibProductDetailListAdapter extends SuperAdapter<ProductEntity.ListitemBean> {
    /**
     * Receives the tapped row's item; it is only dereferenced inside click listeners, so it is
     * used when a button is pressed, not while binding.
     */
    ItemClickCallBack mItemClickCallBack;
    public interface ItemClickCallBack{
        void onClickDel(ProductEntity.ListitemBean listitemBean);
        void onClickEdit(ProductEntity.ListitemBean listitemBean);
    }

    /**
     * 商品信息实体
     */
    ProductEntity productEntity;

    /**
     * The adapter starts with an empty list, so no rows show until items are added through
     * SuperAdapter.
     */
    public OutLibProductDetailListAdapter(Context context, ProductEntity productEntity,ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<>(), R.layout.item_out_lib_product_detail);
        this.mItemClickCallBack=itemClickCallBack;
        this.productEntity=productEntity;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ProductEntity.ListitemBean item) {
        // An amount string with a minus sign anywhere, such as "-12.50", is drawn in red and any
        // other in blue; the amount must be non-null for contains to run.
        if (item.getJinE().contains("-")){
            holder.setTextColor(R.id.tv_money,Color.parseColor("#ff0000"));
        }else {
            holder.setTextColor(R.id.tv_money,Color.parseColor("#0066CC"));
        }

        holder.setText(R.id.tv_product_class,"分类："+item.getProKind());//分类
        holder.setText(R.id.tv_product_name,"品名："+item.getProName());//品名
        holder.setText(R.id.tv_spec,"规格："+item.getGuiGe());//规格
        holder.setText(R.id.tv_unit,"单位："+item.getDanWei());//单位
        holder.setText(R.id.tv_counts,"数量："+item.getProCount()+item.getDanWei());//数量
        holder.setText(R.id.tv_unit_price,"单价："+item.getDanJia());//单价
        holder.setText(R.id.tv_money,item.getJinE());//金额
        holder.setText(R.id.edit_remark,"备注："+item.getRemark());//备注
        // Rows are recycled, so visibility is set in both branches; setting only GONE would leave
        // a recycled row's remark hidden for an item that has one.
        if (TextUtils.isEmpty(item.getRemark())){
            holder.getView(R.id.liner_remark).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.liner_remark).setVisibility(View.VISIBLE);
        }

        // The delete listener is attached only when the button is visible; a hidden button keeps
        // whatever listener it had, but cannot be tapped.
        if (item.isActDel()){//是否显示删除按钮
            holder.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_del).setOnClickListener(view -> {
                mItemClickCallBack.onClickDel(item);
            });
        }else{
            holder.getView(R.id.tv_del).setVisibility(View.GONE);
        }

        holder.getView(R.id.tv_edit).setOnClickListener(view -> {
            mItemClickCallBack.onClickEdit(item);
        });

        //提成区
        if (productEntity.isShowTCLvInput()||productEntity.isShowTCJinEInput()){
            // The commission area opens when either flag is set, and each input is then toggled on
            // its own; with only the ratio flag set, the row shows the ratio input and hides the
            // amount input.
            holder.getView(R.id.ll_tclv).setVisibility(View.VISIBLE);
            holder.getView(R.id.edit_tclv).setVisibility(productEntity.isShowTCLvInput()?View.VISIBLE:View.GONE);
            holder.getView(R.id.edit_TCJinE).setVisibility(productEntity.isShowTCJinEInput()?View.VISIBLE:View.GONE);
            holder.setText(R.id.edit_tclv,"提成比率："+ item.getProTiChengLv());
            holder.setText(R.id.edit_TCJinE,"提成金额："+ item.getProTiChengJinE());
        }else{
            holder.getView(R.id.ll_tclv).setVisibility(View.GONE);
        }

    }
}
