/*
 * Lists the outbound document's extra cost lines in a SuperAdapter. The adapter starts with an
 * empty list of its own. onBind writes each line's name and amount, colouring the amount red when
 * it contains a minus sign. It shows or hides the delete and edit controls from the line's string
 * flags, and each control forwards its item to the callback.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.ChuKuQiTaEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

/**
 * Each row comes from one ListitemBean, and row clicks go through the ItemClickCallBack passed in.
 */
public class OutLibFeiYongListAdapter extends SuperAdapter<ChuKuQiTaEntity.ListitemBean> {
    ChuKuQiTaEntity productEntity;
    ItemClickCallBack mItemClickCallBack;

    public OutLibFeiYongListAdapter(Context context, ChuKuQiTaEntity productEntity, ItemClickCallBack callBack) {
        // Starts from its own empty list, not from the entity's items, so rows appear only once
        // data is handed to the adapter.
        super(context, new ArrayList<>(), R.layout.item_out_lib_feiyong_detail);
        this.mItemClickCallBack = callBack;
        this.productEntity = productEntity;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ChuKuQiTaEntity.ListitemBean item) {
        holder.setText(R.id.tv_product_class, item.getQiTaFei());
        // Any minus sign in the amount text marks it red, for example "-20.00" is red and "20.00"
        // is dark grey.
        if (item.getQiTaJinE().contains("-")) {
            holder.setTextColor(R.id.tv_product_name, Color.parseColor("#ff0000"));
        } else {
            holder.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));
        }
        holder.setText(R.id.tv_product_name, item.getQiTaJinE());
        // The flag is compared as text, case-sensitively, so only exactly "true" shows the delete
        // controls; "TRUE" or "1" hides them.
        if (item.getActDel().equals("true")) {
            holder.getView(R.id.tv_del).setVisibility(View.VISIBLE);
            // The text and the icon both call onClickDel with the same item, so either one deletes
            // that line.
            holder.getView(R.id.tv_del).setOnClickListener(view -> {
                mItemClickCallBack.onClickDel(item);
            });
            holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_del).setOnClickListener(view -> {
                mItemClickCallBack.onClickDel(item);
            });
        } else {
            // Holders are reused, so a listener from an earlier row may remain, but a view set to
            // GONE gets no clicks.
            holder.getView(R.id.tv_del).setVisibility(View.GONE);
            holder.getView(R.id.iv_del).setVisibility(View.GONE);
        }
        if (item.getActEdit().equals("true")) {
            holder.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_edit).setOnClickListener(view -> {
                mItemClickCallBack.onClickEdit(item);
            });
            holder.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_edit).setOnClickListener(view -> {
                mItemClickCallBack.onClickEdit(item);
            });
        } else {
            holder.getView(R.id.tv_edit).setVisibility(View.GONE);
            holder.getView(R.id.iv_edit).setVisibility(View.GONE);
        }
    }

    /**
     * The screen implements this to act on a tapped line; both methods receive the bound item, not
     * its position.
     */
    public interface ItemClickCallBack {
        public void onClickDel(ChuKuQiTaEntity.ListitemBean item);

        public void onClickEdit(ChuKuQiTaEntity.ListitemBean item);
    }

}
