/*
 * Compound layout that reuses the hot-tag layout and CommonHotTagAdapter to show
 * CommonHotTagEntity items with single selection, in three columns by default. doSetData builds
 * the adapter over the caller's list. A click flips the clicked item's isSelect, clears every
 * other item, refreshes the adapter and reports the result through this class's own
 * HotTagClickCallBack. The entities are changed in place, so the list the caller passed holds the
 * selection afterwards.
 */
package com.elvetec.cm.view.imglistview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagAdapter;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;

import java.util.List;

public class ImageListView extends RelativeLayout {
    List<CommonHotTagEntity>        mData;
    RecyclerView             mRecyclerView;
    Context                  mContext;
    CommonHotTagAdapter mCommonHotTagAdapter;

    public ImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflates the same layout as CommonHotTagView, so the rv_tag RecyclerView must exist
        // there.
        LayoutInflater.from(context).inflate(R.layout.view_hot_tag, this);
        mRecyclerView = findViewById(R.id.rv_tag);
    }

    /**
     * 默认3列GridLayoutManager垂直布局
     */
    public void setData(List<CommonHotTagEntity> mData, HotTagClickCallBack hotTagClickCallBack) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        doSetData(mData, hotTagClickCallBack, layoutManager);
    }

    /**
     * Any RecyclerView.LayoutManager is accepted; this overload sets no column count or
     * orientation.
     */
    public void setData(List<CommonHotTagEntity> mData, HotTagClickCallBack hotTagClickCallBack, RecyclerView.LayoutManager layoutManager) {
        doSetData(mData, hotTagClickCallBack, layoutManager);
    }

    private void doSetData(List<CommonHotTagEntity> mData, HotTagClickCallBack hotTagClickCallBack, RecyclerView.LayoutManager layoutManager) {
        mCommonHotTagAdapter = new CommonHotTagAdapter(mContext, mData, new CommonHotTagAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // toggle the clicked item, deselect all others
                for (int i = 0; i < mData.size(); i++) {
                    if (position == i) {
                        mData.get(i).isSelect = !mData.get(i).isSelect;
                    } else {
                        mData.get(i).isSelect = false;
                    }
                }
                mCommonHotTagAdapter.notifyDataSetChanged();
                // Checked after the loop, so true means this click selected the item and false
                // means it deselected it.
                if (mData.get(position).isSelect) {
                    hotTagClickCallBack.OnClick(position, mData.get(position));
                } else {
                    // A click that unselects reports a new entity rather than the item that was
                    // just cleared.
                    hotTagClickCallBack.OnClick(position, new CommonHotTagEntity(""));
                }
            }
        });
        mRecyclerView.setAdapter(mCommonHotTagAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public interface HotTagClickCallBack {
        void OnClick(int position, CommonHotTagEntity content);
    }
}
