/*
 * Shows a full-width dialog pinned to the top of the screen where the user types a phone number
 * and taps dial. Non-empty text goes to the callback set through setDialCallBack. Empty text
 * instead shows a toast asking for a number.
 */
package com.elvetec.cm.moudle.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.lib.util.ToastHelper;

/**
 * 拨打电话dialog
 */

public class CallDialog extends BaseDialog {


    DialCallBack mdialCallBack;
    Context mContext;

    public CallDialog(Context context) {
        super(context, R.style.activityTransparent);
        setDialogContentView(R.layout.view_fastdial_popwindows);
        mContext = context;
        setCanceledOnTouchOutside(true);
        final EditText et_phone_num = (EditText) findViewById(R.id.edit_phone_num);

        ImageView btn_dial = (ImageView) findViewById(R.id.btn_dial);
        // The callback field is read at click time, so a callback set after construction is still
        // used; with no callback set, a tap on dial does nothing.
        btn_dial.setOnClickListener(view -> {
            String phoneNum = et_phone_num.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastHelper.getInstance().toast("请输入号码");
            } else {
                if (mdialCallBack != null) {
                    mdialCallBack.onDial(phoneNum);				}
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Placement is applied after super.show() and pushed back with setAttributes; zero decor
        // padding lets the content span the whole width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }


    public void setDialCallBack(DialCallBack v) {
        mdialCallBack = v;
    }


    /**
     * The caller implements this to act on the entered number; it is invoked only with non-empty
     * text.
     */
    public interface DialCallBack {
        void onDial(String phoneNum);
    }

}
