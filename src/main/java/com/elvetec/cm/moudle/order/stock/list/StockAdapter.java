/*
 * Binds one stock row per item from R.layout.item_stock, starting from an empty list, and reports
 * deletes and taps through ItemClickCallBack. Each bind writes the warehouse, name, spec, count
 * and three prices, and colours the count by isQue. It loads the image only when
 * StockActivity.showpic is "1" and shows the delete icon only when isActDel is set.
 */
package com.elvetec.cm.moudle.order.stock.list;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.StockEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class StockAdapter extends SuperAdapter<StockEntity.ListitemBean> {
    ItemClickCallBack mItemClickCallBack;

    public StockAdapter(Context context, ItemClickCallBack xxicb) {
        super(context, new ArrayList<>(), R.layout.item_stock);
        mItemClickCallBack = xxicb;
    }

    /**
     * Context.getColor(int) needs API 23, which is why the method carries this marker.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBind(SuperViewHolder holder, int viewPosition, int itemViewType, StockEntity.ListitemBean data) {

        holder.setText(R.id.tv_lib_name, "仓库：" + data.getCangKu());
        holder.setText(R.id.tv_product_name, data.getProName());
        // Spec and count share the unit in brackets: spec "500g", count 8 and unit "box" give
        // "规格：500g(box)" and "库存：8(box)".
        holder.setText(R.id.tv_spec, "规格：" + data.getGuiGe() + "(" + data.getDanWei() + ")");
        holder.setText(R.id.tv_num, "库存：" + data.getProCount() + "(" + data.getDanWei() + ")");
        // Red when isQue is set, grey otherwise; both branches set a colour, so a reused row never
        // keeps the colour of its previous item.
        if (data.isQue()) {
            holder.setTextColor(R.id.tv_num, getContext().getColor(R.color.red));
        } else {
            holder.setTextColor(R.id.tv_num, getContext().getColor(R.color.grey_666666));
        }
        if(!TextUtils.isEmpty(StockActivity.showpic) && "1".equals(StockActivity.showpic)){
            ImageView  img_img = (ImageView) holder.getView(R.id.img_img);
            Glide.with(getContext()).load(data.getProImg()).into(img_img);
        }
        holder.setText(R.id.tv_max_price, "最高价：" + data.getcJiaMax());
        holder.setText(R.id.tv_chengben_price, data.getcJia());
        holder.setText(R.id.tv_xiaoshou_price, data.getCXJia());

        // The delete listener is attached only when the icon is shown.
        if (!data.isActDel()) {
            holder.getView(R.id.img_del).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_del).setOnClickListener(v -> mItemClickCallBack.delete(data));
        }
        // The four regions of the row share one action, so a tap on any of them selects or opens
        // the item.
        holder.getView(R.id.liner_temp_001).setOnClickListener(v -> mItemClickCallBack.productchoose(data));
        holder.getView(R.id.liner_temp_002).setOnClickListener(v -> mItemClickCallBack.productchoose(data));
        holder.getView(R.id.liner_temp_003).setOnClickListener(v -> mItemClickCallBack.productchoose(data));
        holder.getView(R.id.liner_temp_004).setOnClickListener(v -> mItemClickCallBack.productchoose(data));
    }

    /**
     * Called from onBind: delete only from the delete icon, productchoose from any of the four row
     * regions.
     */
    public interface ItemClickCallBack {
        void delete(StockEntity.ListitemBean data);

        void productchoose(StockEntity.ListitemBean data);
    }
}
