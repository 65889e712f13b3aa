/*
 * ListView adapter that renders each MainPageMenuEntity as an icon and a name using
 * item_main_page_list_menu. It uses the view-holder pattern: a row is inflated once with its child
 * views cached in its tag, and recycled rows are then rebound. The list is kept by reference, so a
 * caller that changes it must call notifyDataSetChanged.
 */
package com.elvetec.cm.moudle.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.bean.MainPageMenuEntity;

import java.util.List;

/**
 * 报表页菜单列表：每行一个图标和名称，点击由ListView的OnItemClickListener处理
 */
public class MainPageChartMenuAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Must be non-null, because getCount reads its size directly.
     */
    List<MainPageMenuEntity> mCurrentList;

    public MainPageChartMenuAdapter(List<MainPageMenuEntity> list, Context context) {
        mCurrentList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mCurrentList.size();
    }

    @Override
    public Object getItem(int i) {
        return mCurrentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Passing the parent with false takes the list's layout params without attaching the
            // row a second time.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_list_menu, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.img_icon = (ImageView) view.findViewById(R.id.img_icon);
            viewHolder.tx_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder set when it was first inflated.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both views are rebound on every call, because a recycled row still shows the previous
        // item.
        viewHolder.img_icon.setImageResource(mCurrentList.get(position).iconSrc);
        viewHolder.tx_name.setText(mCurrentList.get(position).name);
        return view;
    }

    class ViewHolder {
        ImageView img_icon;
        TextView tx_name;
    }
}
