/*
 * Supplies a main-page menu grid in which each entry is drawn as an icon, a name and a background.
 * Every row is one third of the height given to the constructor, so three rows fill that height.
 * The constructor stores the list and the height, then builds one LayoutParams that all rows
 * share. getView inflates a row or reuses one, then copies the entry's icon, name, background and
 * click listener onto it.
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

public class MainPageCustomerManagerMenuAdapter extends BaseAdapter {


    String TAG = "MainMenuAdapter";
    Context mContext;

    /**
     * GridView实际高度所利用的父容器高度
     */
    int gridviewHeight;
    /**
     * Keeps this default only when the list is null, because getLayoutParams then skips the
     * division.
     */
    int itemHeight = 160;
    AbsListView.LayoutParams gridivewLayoutParams;
    List<MainPageMenuEntity> mCurrentList;


    public MainPageCustomerManagerMenuAdapter(List<MainPageMenuEntity> list, Context context,int height) {
        mCurrentList = list;
        mContext = context;
        gridviewHeight = height;
        getLayoutParams();
    }

    private void getLayoutParams() {
        if (mCurrentList != null) {
            // Integer division drops the remainder: a height of 900 gives rows of 300, and 901
            // also gives 300.
            itemHeight = gridviewHeight / 3;
            gridivewLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);

        }
    }

    @Override
    public int getCount() {
        return mCurrentList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the menu entry.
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_cm_menu, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.img_icon = (ImageView) view.findViewById(R.id.img_icon);
            viewHolder.tx_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.ll_back= (ViewGroup)view.findViewById(R.id.ll_back);
            view.setTag(viewHolder);
             // Layout params are set only on newly inflated rows; a recycled row keeps the params
             // it got when first inflated.
             view.setLayoutParams(gridivewLayoutParams);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mCurrentList != null && mCurrentList.size() >= 0) {
            viewHolder.img_icon.setImageResource(mCurrentList.get(position).iconSrc);
            viewHolder.tx_name.setText(mCurrentList.get(position).name);
            viewHolder.ll_back.setBackgroundResource(mCurrentList.get(position).iconBackSrc);
            // The listener covers the whole row, so a tap anywhere on it runs the entry's action;
            // rebinding a recycled row replaces the previous entry's listener.
            view.setOnClickListener(mCurrentList.get(position).onClickListener);
        }
        return view;
    }


    class ViewHolder {
        ImageView img_icon;
        TextView tx_name;
        ViewGroup ll_back;
    }

}
