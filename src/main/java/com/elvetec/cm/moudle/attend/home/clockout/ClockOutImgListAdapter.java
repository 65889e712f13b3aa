/*
 * Binds a list of upload image entries to the item_clock_out_img layout and hands user taps to an
 * ItemClickCallBack supplied at construction. The adapter starts with an empty list. Entries
 * flagged isLastImg are drawn as an add tile with the ic_add_img icon. Other entries load their
 * image with Glide and may show a delete button. Every click is forwarded to the callback with the
 * bound position and entity.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvetec.cm.R;
import com.elvetec.cm.bean.UploadImgEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class ClockOutImgListAdapter extends SuperAdapter<UploadImgEntity> {
    ItemClickCallBack mItemClickCallBack;

    public ClockOutImgListAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<UploadImgEntity>(), R.layout.item_clock_out_img);
        mItemClickCallBack = itemClickCallBack;
    }


    @Override
    public void onBind(final SuperViewHolder holder, int viewType, final int layoutPosition, final UploadImgEntity item) {
        // Entries with isLastImg set take the add-tile branch below; all other entries are treated
        // as real images.
        if (!item.isLastImg) {
            ImageView img_view = holder.getView(R.id.img_img);
            // The complete URL is preferred, and the file path is used only when that URL is null
            // or empty. In both cases Glide shows ic_close_dialog if loading fails.
            if (!TextUtils.isEmpty(item.uploadImgResultEntity.getFileCompleteUrl())) {
                Glide.with(getContext()).load(item.uploadImgResultEntity.getFileCompleteUrl()).error(R.mipmap.ic_close_dialog).into(img_view);
            } else {
                Glide.with(getContext()).load(item.uploadImgResultEntity.getFilePath()).error(R.mipmap.ic_close_dialog).into(img_view);
            }
            if (item.uploadImgResultEntity.ActDel) {
                holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
                // The lambda captures the layoutPosition and item as they were when this row was
                // bound.
                holder.getView(R.id.img_del).setOnClickListener(view -> mItemClickCallBack.onDelete(layoutPosition, item));
            } else {
                holder.getView(R.id.img_del).setVisibility(View.GONE);
                // Holders are reused, so the listener must be cleared here. Otherwise a recycled
                // row could keep a delete handler from an earlier item.
                holder.getView(R.id.img_del).setOnClickListener(null);
            }

            holder.getView(R.id.img_img).setOnClickListener(view -> mItemClickCallBack.onShowMaxImg(layoutPosition, item));
        } else {
            ImageView img_view = holder.getView(R.id.img_img);
            img_view.setImageResource(R.mipmap.ic_add_img);
            // The add tile has no delete button, and its image click is repointed from
            // onShowMaxImg to onAdd.
            holder.getView(R.id.img_del).setVisibility(View.GONE);
            holder.getView(R.id.img_img).setOnClickListener(view -> mItemClickCallBack.onAdd());
        }
    }

    public interface ItemClickCallBack {
        void onDelete(int pos, UploadImgEntity entity);

        void onShowMaxImg(int pos, UploadImgEntity entity);

        void onAdd();
    }
}
