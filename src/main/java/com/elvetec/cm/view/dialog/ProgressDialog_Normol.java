/*
 * A loading dialog with one message line, using the theme the caller passes.
 */
package com.elvetec.cm.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.elvetec.cm.R;

/**
 * 加载中对话框
 */
public class ProgressDialog_Normol extends BaseDialog {

    private TextView mTvContent;

    /**
     * The layout is set and bound in the constructor, so setContent can be called right away.
     */
    public ProgressDialog_Normol(Context context, int themeResId) {
        super(context, themeResId);
        setDialogContentView(R.layout.dialog_progress_normol);
        mTvContent = (TextView) findViewById(R.id.tv_progress_content);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
