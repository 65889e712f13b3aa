/*
 * Builds a single-button message dialog from the two-button layout. The constructor sets that
 * layout, fetches the title, the content and both buttons, and hides the left button with GONE.
 * Callers then fill in the title and text and give the right button a label and a click handler.
 */
package com.elvetec.cm.view.dialog.search;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;

public class Dialog_OneBtn extends BaseDialog {

    Context mContext;
    final TextView titleContent;
    final TextView textContent;
    Button btn_right;
    Button btn_left;

    public Dialog_OneBtn(Context context, int themeResId) {
        super(context, themeResId);

        setDialogContentView(R.layout.dialog_twobtn);
        mContext = context;
        // These lookups rely on setDialogContentView having installed the layout just above;
        // otherwise findViewById has nothing to search.
        textContent = (TextView) findViewById(R.id.tx_content);
        btn_right = (Button) findViewById(R.id.btn_right);
        btn_left = (Button) findViewById(R.id.btn_btnleft);
        titleContent = (TextView) findViewById(R.id.tx_title);
        btn_left.setVisibility(View.GONE);
    }

    public void setDialogTitle(String title) {
        titleContent.setText(title);
    }

    public void setDialogContent(String content) {
        textContent.setText(content);
    }

    public void setDialogRightButton(String right, View.OnClickListener onClickListener) {
        btn_right.setText(right);
        // A null listener leaves any earlier listener in place instead of clearing it.
        if (onClickListener != null) {
            btn_right.setOnClickListener(onClickListener);
        }
    }

    public void setDialogLeftButton(String left, View.OnClickListener onClickListener) {
        // The left button stays GONE from the constructor, so this text is visible only if the
        // button's visibility is changed elsewhere.
        btn_left.setText(left);
        if (onClickListener != null) {
            btn_left.setOnClickListener(onClickListener);
        }
    }
}
