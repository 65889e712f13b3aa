/*
 * List adapter for accounts. It starts with an empty list and fills each item_doc_manage_account
 * row from one account's fields. Delete-icon clicks and link clicks go to the callback given at
 * construction.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.DocManageAccountEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 文档管理账号列表
 * </pre>
 */
public class AccountListAdapter extends SuperAdapter<DocManageAccountEntity.ListitemBean> {
    /**
     * Handler for row actions. It is only called from click listeners, so a null handler would
     * fail only when a delete or link is clicked.
     */
    ItemClickCallBack mItemClickCallBack;

    public AccountListAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        super(context, new ArrayList<DocManageAccountEntity.ListitemBean>(), R.layout.item_doc_manage_account);
        this.mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, final DocManageAccountEntity.ListitemBean item) {
        holder.setText(R.id.tv_add_user, item.getAddUserName());
        holder.setText(R.id.tv_site_name, item.getPassTitle());
        holder.setText(R.id.tv_net_link, item.getLink());
        holder.setText(R.id.tv_back_issue_date, item.getExpDate());
        holder.setText(R.id.tv_account, item.getPassUserID());
        holder.setText(R.id.tv_password, item.getPassUserPWD());

        holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.delete(item);
            }
        });

        holder.getView(R.id.tv_net_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.clickUrl(item);
            }
        });
    }

    public interface ItemClickCallBack {
        void delete(DocManageAccountEntity.ListitemBean item);

        void clickUrl(DocManageAccountEntity.ListitemBean item);
    }
}
