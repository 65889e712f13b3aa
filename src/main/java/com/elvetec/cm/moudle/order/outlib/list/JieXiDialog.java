/*
 * Dialog that collects free text in an EditText and hands it to a DialogOperatCallBack when the
 * commit button is pressed, then clears the field and cancels. It stays subscribed to the default
 * EventBus while open: it registers when built and again on show if needed, and unregisters on
 * dismiss, so a dialog shown again after dismissal resubscribes.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JieXiDialog extends BaseDialog {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_content)
    EditText et_content;
    DisplayMetrics displayMetrics= new DisplayMetrics();
    Context mContext;
    DialogOperatCallBack mDialogOperatCallBack;

    public JieXiDialog(Context c,DialogOperatCallBack dialogOperatCallBack) {
        super(c, R.style.Theme_GeneralDialog);
        super.setDialogContentView(R.layout.dialog_jiexi);
        mContext=c;
        // The isRegistered guard is needed because EventBus refuses a second registration of the
        // same subscriber, and both the constructor and show register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mDialogOperatCallBack=dialogOperatCallBack;
    }

    private TextView getTextView(int resId) {
        return (TextView) findViewById(resId);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void show() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Unregisters without a guard; cancel from onClick also ends up here, since a cancelled
        // dialog is dismissed.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }


@OnClick({R.id.btnCommit,R.id.img_close})
public void onClick(View view){
    switch (view.getId()){
        case R.id.img_close:
            this.cancel();
            break;
        case R.id.btnCommit:
        // The text is read before the field is cleared, so the callback gets the typed value and a
        // reopened dialog starts blank.
        mDialogOperatCallBack.callClear(et_content.getText().toString());
            et_content.setText("");
            this.cancel();
            break;

    }
}

    /**
     * Receives every String posted to the default EventBus while registered, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePhoneUpdate(String status) {
        status.equals("8888");
    }

    public interface DialogOperatCallBack{
        void callClear(String value);
        void close();
    }
}
