/*
 * Binds each inbound-stock list entry into an item_in_lib row, starting from an empty list, and
 * forwards taps on a row's status text and delete icon to the ItemClickCallBack supplied at
 * construction, which receives the tapped item.
 */
package com.elvetec.cm.moudle.order.inlib.list;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.InlibEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class InlibAdapter extends SuperAdapter<InlibEntity.ListitemBean> {

    ItemClickCallBack mItemClickCallBack;

    public InlibAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<>(), R.layout.item_in_lib);
        this.mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, InlibEntity.ListitemBean item) {
        holder.setText(R.id.tv_date, item.getAddDate() + " " + item.getAddUserName());
        holder.setText(R.id.tv_manager, item.getGongHuoShang());
        holder.setText(R.id.tv_wuliu_state, item.getFuKuanKind());
        holder.setText(R.id.tv_phone_num, item.getPhone());
        // Company text is always set to empty, so a reused row never keeps text from an earlier
        // item.
        holder.setText(R.id.tv_company, "");
        holder.setText(R.id.tv_all_money, "总金额：" + item.getJinE());

        StringBuffer sbCheckStatus = new StringBuffer();

        // Status text joins payment state then review state; any value other than "1", including
        // null, counts as not done, so isPay "1" with isShen "0" gives 已付未审.
        if ("1".equals(item.getIsPay())) {
            sbCheckStatus.append("已付");
        } else {
            sbCheckStatus.append("未付");
        }
        if ("1".equals(item.getIsShen())) {
            sbCheckStatus.append("已审");
        } else {
            sbCheckStatus.append("未审");
        }
        holder.setText(R.id.tv_check_status, sbCheckStatus.toString());

        holder.getView(R.id.tv_check_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickCallBack.approval(item);
            }
        });

        // The delete icon is shown and wired to delete() only for items flagged isActDel;
        // otherwise it is hidden.
        if (!item.isActDel()) {
            holder.getView(R.id.img_del).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_del).setOnClickListener(view -> mItemClickCallBack.delete(item));
        }

    }

    /**
     * 点击事件的回调
     */
    public interface ItemClickCallBack {
        void delete(InlibEntity.ListitemBean item);

        void approval(InlibEntity.ListitemBean item);
    }
}
