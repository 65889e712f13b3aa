/*
 * Binds each financial detail entry to a list row, showing its text values and choosing colours,
 * icons and badges from string flags on the entry. Taps on the review-status icon and the delete
 * icon are not handled here; they pass the row's item to the ItemClickCallBack given at
 * construction. The list starts empty, and rows arrive through the SuperAdapter base.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.FinancialDetailEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class FinancialDetailsAdapter extends SuperAdapter<FinancialDetailEntity.ListitemBean> {

    /**
     * Receives the row item for each of the two row actions, and the screen decides what approving
     * or deleting does.
     */
    public interface ItemClickCallBack{
        void approval(FinancialDetailEntity.ListitemBean item);
        void delete(FinancialDetailEntity.ListitemBean item);
    }

    ItemClickCallBack mItemClickCallBack;

    /**
     * itemClickCallBack is called on every tap without a null check, so it must not be null once
     * rows can be tapped.
     */
    public FinancialDetailsAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<>(), R.layout.item_financial_details);
        mItemClickCallBack=itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final FinancialDetailEntity.ListitemBean item) {
        holder.setText(R.id.tv_add_user, item.getAddDate());
        holder.setText(R.id.tv_every_out, item.getTitle());
        // Only the exact string "0" gives the first of the two labels, and null, "1" or any other
        // value gives the second.
        holder.setText(R.id.tv_in_or_out, "0".equals(item.getIsIn()) ? "出账" : "进账");
        holder.setText(R.id.tv_account, item.getComBank());
        holder.setText(R.id.tv_money, item.getJinE());
        holder.setText(R.id.tv_about_user, item.getAboutUser());
        holder.setText(R.id.tv_ZhangKind, item.getZhangKind());
        holder.setText(R.id.tv_team,item.getTeam());
        holder.setText(R.id.tv_add_user02, item.getAddUserID());
        holder.setText(R.id.tx_id, item.getId());
        ImageView del = holder.getView(R.id.img_del);
        // The delete icon's background is set on every bind, whether or not the icon is shown
        // below.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.iv_ft_delete);
        del.setBackground(drawable);
        // The same "0" test as the label: the label and the amount share one colour, green for "0"
        // and red otherwise, and both branches set it because rows are reused.
        if ("0".equals(item.getIsIn())) {
            ((TextView) holder.getView(R.id.tv_in_or_out)).setTextColor(mContext.getResources().getColor(R.color.green_32CD32));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.green_32CD32));
        } else {
            ((TextView) holder.getView(R.id.tv_in_or_out)).setTextColor(mContext.getResources().getColor(R.color.red));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // Only "1" shows the first review-status image, and any other value, null included, shows
        // the second.
        if ("1".equals(item.getIsShen())){
            ImageView textView = holder.getView(R.id.tv_check_status);
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.iv_ft_ys);
            textView.setBackground(drawable2);
        }else{
            ImageView textView = holder.getView(R.id.tv_check_status);
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.iv_ft_ws);
            textView.setBackground(drawable2);
        }

    //审批
        holder.getView(R.id.tv_check_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickCallBack.approval(item);
            }
        });

        //删除
        if (!item.isActDel()) {
            // When deletion is not allowed the icon is made INVISIBLE rather than GONE, so it
            // still keeps its space in the row.
            holder.getView(R.id.img_del).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_del).setOnClickListener(view -> mItemClickCallBack.delete(item));
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the tx_zhangtao badge
        // completely.
        if (TextUtils.isEmpty(item.getZhangTao())){
            holder.getView(R.id.tx_zhangtao).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tx_zhangtao).setVisibility(View.VISIBLE);
        }


        // The tx_yucun badge shows when either flag is "1", and both flags must hold some other
        // value for it to be hidden.
        if ("1".equals(item.getIsYuCun()) || "1".equals(item.getIsYuCunPro())) {
            holder.getView(R.id.tx_yucun).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tx_yucun).setVisibility(View.GONE);
        }



    }
}
