/*
 * Supplies the order-menu grid on the main page, showing each entry as an icon and a name. Every
 * row is half the height given to the constructor, so two rows fill it. The constructor computes
 * one shared LayoutParams up front, and getView either inflates a row or reuses its holder before
 * binding the entry's icon, name and click listener.
 */
package com.elvetec.cm.moudle.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.bean.MainPageMenuEntity;

import java.util.List;

public class MainPageOrderMenuAdapter extends BaseAdapter {


    String TAG = "MainMenuAdapter";
    Context mContext;

    /**
     * GridView实际高度所利用的父容器高度
     */
    int gridviewHeight;
    /**
     * Stays 160 only when the list is null, since the height split is then skipped.
     */
    int itemHeight = 160;
    AbsListView.LayoutParams gridivewLayoutParams;
    List<MainPageMenuEntity> mCurrentList;


    public MainPageOrderMenuAdapter(List<MainPageMenuEntity> list, Context context,int height) {
        mCurrentList = list;
        mContext = context;
        gridviewHeight = height;
        getLayoutParams();
    }

    private void getLayoutParams() {
        if (mCurrentList != null) {
            // For example, 900 gives rows of 450, and 901 also gives 450 because integer division
            // truncates.
            itemHeight = gridviewHeight / 2;
            gridivewLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);

        }
    }

    @Override
    public int getCount() {
        return mCurrentList.size();
    }

    @Override
    public Object getItem(int i) {
        // Hands back the position rather than the entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_order_menu, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.img_icon = (ImageView) view.findViewById(R.id.img_icon);
            viewHolder.tx_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
             // Only fresh rows get the shared params; reused rows already carry them.
             view.setLayoutParams(gridivewLayoutParams);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mCurrentList != null && mCurrentList.size() >= 0) {
            viewHolder.img_icon.setImageResource(mCurrentList.get(position).iconSrc);
            viewHolder.tx_name.setText(mCurrentList.get(position).name);
            // Rebinding replaces the click listener, so a reused row runs the action of its
            // current entry.
            view.setOnClickListener(mCurrentList.get(position).onClickListener);
        }
        return view;
    }


    class ViewHolder {
        ImageView img_icon;
        TextView tx_name;
    }

}
