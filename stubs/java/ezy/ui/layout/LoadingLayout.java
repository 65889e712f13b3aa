// Stand-in for ezy.ui.layout.LoadingLayout of the loadinglayout library (not served by any
// registry): a FrameLayout whose first child is the content, switched with a loading, an empty
// and an error view (the error view retries on click).
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private View mContentView;
    private TextView mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mLoadingView = addStateView("加载中...");
        mEmptyView = addStateView("暂无数据");
        mErrorView = addStateView("加载失败，点击重试");
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        });
    }

    private TextView addStateView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    public void showContent() {
        show(mContentView);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
    }
}
