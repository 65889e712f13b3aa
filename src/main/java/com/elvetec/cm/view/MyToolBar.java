/*
 * A title bar built as a RelativeLayout from an inflated layout, with an optional icon and text on
 * the left, a title in the middle, and an optional icon and text on the right. The constructor
 * finds all child views once and keeps them in fields. The setters write into these fields and
 * make the matching view visible. The right side also has a container that the right-hand setters
 * show and invisibleRightContent hides, so the last of these calls decides whether the right side
 * is visible. Click listeners go on the left and right containers, not on the single icons.
 */
package com.elvetec.cm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetec.cm.R;

/**
 * 标题栏：左侧图标/文字，中间标题，右侧图标/文字
 */
public class MyToolBar extends RelativeLayout {

    private LinearLayout mLlLeft;
    private ImageView mIvLeft;
    private TextView mTvLeft;
    private TextView mTvTitle;
    private LinearLayout mLlRight;
    private ImageView mIvRight;
    private TextView mTvRight;

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's children are added straight into this
        // RelativeLayout, so the ids below can be found on this view.
        LayoutInflater.from(context).inflate(R.layout.view_my_tool_bar, this, true);
        // A background from the XML attributes is already set by the super constructor, so the
        // primary color is used only when the layout gives none.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        mLlLeft = (LinearLayout) findViewById(R.id.tb_ll_left);
        mIvLeft = (ImageView) findViewById(R.id.tb_iv_left);
        mTvLeft = (TextView) findViewById(R.id.tb_tv_left);
        mTvTitle = (TextView) findViewById(R.id.tb_tv_title);
        mLlRight = (LinearLayout) findViewById(R.id.tb_ll_right);
        mIvRight = (ImageView) findViewById(R.id.tb_iv_right);
        mTvRight = (TextView) findViewById(R.id.tb_tv_right);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public TextView getTitleTextView() {
        return mTvTitle;
    }

    /**
     * Only the icon is made visible here; the left container's own visibility is not changed.
     */
    public void setLeftImg(int resId) {
        mIvLeft.setImageResource(resId);
        mIvLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
        mTvLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftLayoutOnClick(View.OnClickListener onClickListener) {
        mLlLeft.setOnClickListener(onClickListener);
    }

    public void setRightImg(int resId) {
        mIvRight.setImageResource(resId);
        mIvRight.setVisibility(View.VISIBLE);
        // The container is shown again as well, so content set after invisibleRightContent becomes
        // visible.
        mLlRight.setVisibility(View.VISIBLE);
    }

    public void setRighText(String text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(View.VISIBLE);
        mLlRight.setVisibility(View.VISIBLE);
    }

    public void setRightLayoutOnClick(View.OnClickListener onClickListener) {
        mLlRight.setOnClickListener(onClickListener);
    }

    /**
     * 隐藏右侧内容（图标、文字和点击）
     */
    public void invisibleRightContent() {
        // INVISIBLE keeps the space of the right part in the layout, and a view in this state
        // receives no touches, so its listener stays attached but cannot fire.
        mLlRight.setVisibility(View.INVISIBLE);
    }

    /**
     * @param colorResId 颜色资源id
     */
    public void setToolBarBackground(int colorResId) {
        // Takes a color resource id, not a color value; it is resolved and replaces any
        // background, including one from XML.
        setBackgroundColor(getResources().getColor(colorResId));
    }
}
