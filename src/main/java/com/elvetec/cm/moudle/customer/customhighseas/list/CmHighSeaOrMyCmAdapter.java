/*
 * Fills each row of the customer list from a ListitemBean and forwards every row action to one
 * ItemClickCallBack. The adapter starts with an empty list and a fixed row layout. onBind writes
 * the text fields, shows or hides two marker icons, and attaches fresh listeners that capture the
 * bound item and its layout position. The edit action also writes that position into the static
 * SysApp.listPositon before calling back, which is state shared beyond this adapter.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmSeaHighOrMyCmEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class CmHighSeaOrMyCmAdapter extends SuperAdapter<CmSeaHighOrMyCmEntity.ListitemBean> {

    /**
     * Set once in the constructor and called from every row listener; nothing here checks it for
     * null.
     */
    ItemClickCallBack mItemClickCallBack;

    public CmHighSeaOrMyCmAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        // Starts with an empty ArrayList, so no rows show until data is supplied through
        // SuperAdapter.
        super(context, new ArrayList<CmSeaHighOrMyCmEntity.ListitemBean>(), R.layout.item_cm_high_sea_or_my_cms_v2);
        mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CmSeaHighOrMyCmEntity.ListitemBean item) {
        holder.setText(R.id.tv_time, item.getAddDate());
        holder.setText(R.id.tv_cm_type, item.getKind());
        holder.setText(R.id.tv_group, item.getTeam());
        holder.setText(R.id.tv_name, item.getMemberName());
        // The phone number comes from the ShowPhone field directly, unlike the other texts, which
        // use getters.
        holder.setText(R.id.tv_phone_num, item.ShowPhone);
        holder.setText(R.id.tv_addr, item.getArea());
        // Only the service date gets a fixed label prefix; the other values are shown exactly as
        // the item returns them.
        holder.setText(R.id.tv_service_time, "服务时间：" + item.getFuWuDate());
        holder.setText(R.id.tv_cm_service, item.getKeFu());
        holder.setText(R.id.tv_service_content, item.getLastFuWu());
        holder.setText(R.id.tv_coothink, item.getYiXiang());

        //服务记录
        holder.getView(R.id.tv_service_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onClickServiceRecord(item, layoutPosition);
            }
        });
        //拨号
        holder.getView(R.id.img_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onDial(item);
            }
        });
        // The phone icon and the number text both dial the same item, so either tap gives the same
        // result.
        holder.getView(R.id.tv_phone_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onDial(item);
            }
        });
        //同步客户
        holder.getView(R.id.ll_sync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onSync(item);
            }
        });
        //选择客户类型
        holder.getView(R.id.tv_cm_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onCmTypeSelect(item, layoutPosition);
            }
        });
        //编辑
        holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before onEdit so that code reached from the callback can already read
                // which row was edited.
                SysApp.listPositon = layoutPosition;
                mItemClickCallBack.onEdit(item);
            }
        });
        //是否回访
        if (item.isHuiFang()) {
            holder.getView(R.id.img_istodayback).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_istodayback).setVisibility(View.GONE);
        }
        //是否是置顶
        if (item.isTop()) {
            holder.getView(R.id.img_istop).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_istop).setVisibility(View.GONE);
        }

        //合作意向被点击
        View.OnClickListener onCooThinkClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onCooThinkSelect(item, layoutPosition);
            }
        };
        holder.getView(R.id.tv_coothink).setOnClickListener(onCooThinkClickListener);
        holder.getView(R.id.img_coothink).setOnClickListener(onCooThinkClickListener);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onItemClick(item);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.onItemClick(item);
            }
        });
    }


    /**
     * Methods that take a position receive the layout position captured at bind time, not a value
     * looked up when the click happens.
     */
    public interface ItemClickCallBack {

        void onClickServiceRecord(CmSeaHighOrMyCmEntity.ListitemBean item, int position);

        //拨号
        void onDial(CmSeaHighOrMyCmEntity.ListitemBean item);

        //同步客户
        void onSync(CmSeaHighOrMyCmEntity.ListitemBean item);

        //选择客户类型
        void onCmTypeSelect(CmSeaHighOrMyCmEntity.ListitemBean item, int position);

        //编辑
        void onEdit(CmSeaHighOrMyCmEntity.ListitemBean item);

        //选择合作意向
        void onCooThinkSelect(CmSeaHighOrMyCmEntity.ListitemBean item, int position);

        void onItemClick(CmSeaHighOrMyCmEntity.ListitemBean item);
    }
}
