/*
 * Renders one ranking row per list item, starting from an empty list and the item_rank_list
 * layout. Each row shows a rank, the user name and five per-user figures. Ranks 1 to 3 show a
 * medal image, and later ranks show the number as text. The rank comes from the row's layout
 * position, so it follows the order in which the data arrives.
 */
package com.elvetec.cm.moudle.ranklist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.RankListDataEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class RankListAdapter extends SuperAdapter<RankListDataEntity.ListitemBean> {

    public RankListAdapter(Context context) {
        super(context, new ArrayList<RankListDataEntity.ListitemBean>(), R.layout.item_rank_list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final RankListDataEntity.ListitemBean item) {
        //排名
        if (layoutPosition + 1 == 1) {
            holder.getView(R.id.img_sort).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.img_sort)).setImageResource(R.mipmap.ic_rank_list_top_1);
            holder.getView(R.id.tv_sort).setVisibility(View.GONE);
        } else if (layoutPosition + 1 == 2) {
            holder.getView(R.id.img_sort).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.img_sort)).setImageResource(R.mipmap.ic_rank_list_top_2);
            holder.getView(R.id.tv_sort).setVisibility(View.GONE);
        } else if (layoutPosition + 1 == 3) {
            holder.getView(R.id.img_sort).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.img_sort)).setImageResource(R.mipmap.ic_rank_list_top_3);
            holder.getView(R.id.tv_sort).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.img_sort).setVisibility(View.GONE);
            holder.getView(R.id.tv_sort).setVisibility(View.VISIBLE);
            // For example, position 9 shows "10". The number is turned into a string before it is
            // set.
            holder.setText(R.id.tv_sort, (layoutPosition + 1) + "");
        }
        // These fields are set on every bind, so a reused row never keeps another user's values.
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_huafen, item.getHuaMember());
        holder.setText(R.id.tv_service, item.getFuWuLog());
        holder.setText(R.id.tv_call, item.getCallShu());
        holder.setText(R.id.tv_dur, item.getCallTime());
        holder.setText(R.id.tv_jine, item.getChuKuJinE());
    }
}
