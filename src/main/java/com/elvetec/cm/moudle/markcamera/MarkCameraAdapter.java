/*
 * Lists ClockOutDetailEntity.ListitemBean items as images. The list starts empty, and each row
 * loads its item's file path with Glide into img_img, falling back to the ic_close_dialog icon
 * when the load fails.
 */
package com.elvetec.cm.moudle.markcamera;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockOutDetailEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class MarkCameraAdapter extends SuperAdapter<ClockOutDetailEntity.ListitemBean> {

    public MarkCameraAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_clock_out_detail_img);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ClockOutDetailEntity.ListitemBean item) {
        ImageView img_img = (ImageView)holder.getView(R.id.img_img);

        // Glide is tied to the adapter's context, and the error drawable replaces a row whose
        // image cannot be loaded.
        Glide.with(getContext())
                .load(item.getFilePath())
                .error(R.mipmap.ic_close_dialog)
                .into(img_img);
    }
}
