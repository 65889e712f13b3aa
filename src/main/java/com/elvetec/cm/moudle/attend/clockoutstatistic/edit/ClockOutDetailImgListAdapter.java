/*
 * Feeds clock-out attachment images into a list, one item layout per entry, starting empty until
 * refresh supplies data. Each bound row loads the item's file path into its image view with Glide,
 * falling back to a close icon when loading fails.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockOutDetailEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class ClockOutDetailImgListAdapter extends SuperAdapter<ClockOutDetailEntity.ListitemBean> {
    public ClockOutDetailImgListAdapter(Context context) {
        super(context, new ArrayList<ClockOutDetailEntity.ListitemBean>(), R.layout.item_clock_out_detail_img);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ClockOutDetailEntity.ListitemBean item) {
        // 拿到当前的 View
        ImageView imageView = holder.getView(R.id.img_img);

        Glide.with(getContext())
                .load(item.getFilePath())
                .error(R.mipmap.ic_close_dialog)
                .into(imageView);
    }
}
