/*
 * Compound layout showing a grid of tags in which at most one is selected at a time. setData wires
 * a CommonHotTagAdapter over the caller's list. Each click toggles the clicked tag, clears all the
 * others, asks the adapter to rebind, and then tells the caller the outcome. Selection state lives
 * in the shared entities' isSelect flags, so the caller's list reflects the current choice.
 */
package com.elvetec.cm.view.hottag;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elvetec.cm.R;

import java.util.List;

public class CommonHotTagView extends RelativeLayout {
    List<CommonHotTagEntity>        mData;
    RecyclerView             mRecyclerView;
    Context                  mContext;
    CommonHotTagAdapter mCommonHotTagAdapter;

    public CommonHotTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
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

    public void setData(List<CommonHotTagEntity> mData, HotTagClickCallBack hotTagClickCallBack, RecyclerView.LayoutManager layoutManager) {
        doSetData(mData, hotTagClickCallBack, layoutManager);
    }

    private void doSetData(List<CommonHotTagEntity> mData, HotTagClickCallBack hotTagClickCallBack, RecyclerView.LayoutManager layoutManager) {
        mCommonHotTagAdapter = new CommonHotTagAdapter(mContext, mData, new CommonHotTagAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // toggle the clicked tag, deselect all others
                for (int i = 0; i < mData.size(); i++) {
                    if (position == i) {
                        mData.get(i).isSelect = !mData.get(i).isSelect;
                    } else {
                        mData.get(i).isSelect = false;
                    }
                }
                // Any row may have changed, since another tag can be cleared, so the whole set is
                // refreshed instead of one item.
                mCommonHotTagAdapter.notifyDataSetChanged();
                if (mData.get(position).isSelect) {
                    hotTagClickCallBack.OnClick(position, mData.get(position));
                } else {
                    // When the click cleared the selection, the caller receives a fresh entity
                    // built from an empty string instead of the clicked tag.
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
