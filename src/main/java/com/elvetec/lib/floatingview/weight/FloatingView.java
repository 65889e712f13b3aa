/*
 * A draggable floating button: a FrameLayout with one 56 dp ImageView that showFloat adds to the
 * activity's content view, right-aligned and centered vertically. It takes every touch for itself.
 * A gesture that never moves further than the touch slop counts as a click and goes to the
 * listener set with setOnClickListener. A longer move turns into a drag, which moves the view
 * through its translation values. dismissFloatView removes it, and showFloat can add it again
 * later.
 */
package com.elvetec.lib.floatingview.weight;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvetec.lib.floatingview.utils.ScreenUtils;

/**
 * 悬浮按钮：显示在页面右侧，可拖动，点击时触发setOnClickListener设置的监听
 */
public class FloatingView extends FrameLayout {

    private Activity mActivity;
    private ImageView mImageView;
    private int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mDownTranslationX;
    private float mDownTranslationY;
    private boolean mIsDragging;

    public FloatingView(Activity activity) {
        super(activity);
        mActivity = activity;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // 56 dp in pixels, cut to an int, used for both the width and the height of the icon.
        int size = (int) ScreenUtils.dp2px(activity, 56);
        mImageView = new ImageView(activity);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(size, size));
    }

    /**
     * 悬浮图标的ImageView
     */
    public ImageView CircleImageView() {
        return mImageView;
    }

    public void showFloat() {
        // The view can have only one parent, so a second showFloat while it is shown does nothing.
        if (getParent() != null) {
            return;
        }
        // android.R.id.content is a FrameLayout, so the FrameLayout params with gravity below
        // apply to it.
        ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        lp.rightMargin = (int) ScreenUtils.dp2px(mActivity, 10);
        content.addView(this, lp);
    }

    public void dismissFloatView() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means the ImageView child never gets the touch; the whole gesture
        // arrives in onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // and coordinates relative to the view would shift with it.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                // The translation at touch-down is the base, so a later drag goes on from where
                // the last one ended.
                mDownTranslationX = getTranslationX();
                mDownTranslationY = getTranslationY();
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The slop is measured as a straight distance: with slop 24, dx 10 and dy 30 give
                // about 31.6, so dragging starts. Once started it lasts until the next
                // ACTION_DOWN.
                if (!mIsDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mIsDragging = true;
                }
                if (mIsDragging) {
                    setTranslationX(mDownTranslationX + dx);
                    setTranslationY(mDownTranslationY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mIsDragging) {
                    // A tap that never passed the slop counts as a click; a drag, even one that
                    // comes back to its start, does not.
                    performClick();
                }
                break;
        }
        // Every event is consumed, so nothing passes through to the views under the button.
        return true;
    }
}
