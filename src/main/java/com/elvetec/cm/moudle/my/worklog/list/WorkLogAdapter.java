/*
 * Renders each work-log row: author name, add date joined with a type description derived from
 * kind, team, and an approval label derived from IsShen. Tapping the label hands the row's item to
 * the callback, and the activity decides whether to approve or revoke. The list starts empty and
 * rows come through the SuperAdapter base.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import android.content.Context;
import android.view.View;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.WorkLogEntity;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

public class WorkLogAdapter extends SuperAdapter<WorkLogEntity.ListitemBean> {

    ItemClickCallBack mItemClickCallBack;

    public WorkLogAdapter(Context context, ItemClickCallBack itemClickCallBack) {
        // Starts with an empty list; pages are supplied later through the base class.
        super(context, new ArrayList(), R.layout.item_work_log_list);
        mItemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, WorkLogEntity.ListitemBean item) {
        holder.setText(R.id.tv_name, item.getAddUserName());
        // The log type text comes from WorkLogEntity's lookup on the item's kind, placed after the
        // add date and a space.
        holder.setText(R.id.tv_commit_time, item.getAddDate() + " " + WorkLogEntity.getLogTypeDescByLogType(item.getKind()));
        holder.setText(R.id.tv_complete_status, "项目组：" + item.getTeam());

        StringBuffer stringBuffer = new StringBuffer();
        // Any IsShen other than "1", null included, shows the unapproved label.
        if ("1".equals(item.getIsShen())) {

            stringBuffer.append("已审");
        } else {
            stringBuffer.append("未审");
        }

        holder.setText(R.id.tv_check_status, stringBuffer.toString());

        // Set again on every bind, so a recycled row view always passes the item it currently
        // shows.
        holder.getView(R.id.tv_check_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCallBack.approval(item);
            }
        });
    }

    public interface ItemClickCallBack {
        void approval(WorkLogEntity.ListitemBean item);
    }

}
