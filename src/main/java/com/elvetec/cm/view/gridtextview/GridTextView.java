/*
 * Compound layout that inflates a view holding a RecyclerView and fills it with GridTextEntity
 * labels. Each setData overload builds or accepts a layout manager and then calls doSetData, which
 * creates a fresh GridTextViewAdapter, attaches it and installs the manager. Adapter clicks are
 * turned back into the caller's callback, together with the entity at the clicked position. The
 * entity list is passed by reference, so the view and the adapter share it with the caller.
 */
package com.elvetec.cm.view.gridtextview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elvetec.cm.R;

import java.util.List;

public class GridTextView extends RelativeLayout {
    RecyclerView              mRecyclerView;
    Context                   mContext;
    GridTextViewAdapter mHotTagAdapter;

    public GridTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_grid_textview, this);
        // Looked up once here; every setData call relies on the inflated layout containing a view
        // with this id.
        mRecyclerView = findViewById(R.id.rv_tag);
    }

    /**
     * 默认所有数据都不可选
     * 3列GridLayoutManager垂直布局
     */
    public void setData(List<GridTextEntity> mData) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Passing an empty callback keeps the listener built in doSetData from calling a null
        // callback on click.
        doSetData(mData, new ClickCallBack() {
            @Override
            public void OnClick(int position, GridTextEntity content) {

            }
        }, layoutManager);
    }

    /**
     * 默认3列GridLayoutManager垂直布局
     */
    public void setData(List<GridTextEntity> mData, ClickCallBack hotTagClickCallBack) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        doSetData(mData, hotTagClickCallBack, layoutManager);
    }

    public void setData(List<GridTextEntity> mData, ClickCallBack hotTagClickCallBack, RecyclerView.LayoutManager layoutManager) {
        doSetData(mData, hotTagClickCallBack, layoutManager);
    }

    private void doSetData(List<GridTextEntity> mData, ClickCallBack hotTagClickCallBack, RecyclerView.LayoutManager layoutManager) {
        mHotTagAdapter = new GridTextViewAdapter(mContext, mData, new GridTextViewAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // mData is the same list the adapter renders, so position indexes the entity that
                // was just clicked.
                hotTagClickCallBack.OnClick(position, mData.get(position));
            }
        });
        mRecyclerView.setAdapter(mHotTagAdapter);
        // Each call replaces the previous adapter; nothing from an earlier call is reused.
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public interface ClickCallBack {
        void OnClick(int position, GridTextEntity content);
    }
}
