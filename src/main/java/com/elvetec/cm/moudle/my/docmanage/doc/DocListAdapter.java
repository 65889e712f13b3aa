/*
 * Renders document rows from DocEntity.ListitemBean: the name, a folder or file label, the size
 * and the uploader, plus a delete icon whose taps go to the owner's ItemClickCallBack. The owner
 * handles row taps separately through setOnItemClickListener.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.DocEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class DocListAdapter extends SuperAdapter<DocEntity.ListitemBean> {


    ItemClickCallBack mItemClickCallBack;

    public DocListAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        // The adapter starts with an empty list, so no rows show until data is added to it.
        super(context, new ArrayList<>(), R.layout.item_doc_manage_doc);
        this.mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int position, final int viewType, final DocEntity.ListitemBean item) {
        holder.setText(R.id.tv_file_name, item.getFileName());
        // Type "1" shows 文件夹 (folder); any other value, including null, shows 文件 (file).
        holder.setText(R.id.tv_file_type, "1".equals(item.getType())?"文件夹":"文件");
        holder.setText(R.id.tv_file_length, item.getFileSize());
        holder.setText(R.id.tv_upload_user, item.getAddUserName());

        // A new listener is set on every bind and captures this row's item, so a recycled view
        // deletes the row it currently shows.
        holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickCallBack.delete(item);
            }
        });
    }

    public interface ItemClickCallBack {
        void delete(DocEntity.ListitemBean itemBean);
    }
}
