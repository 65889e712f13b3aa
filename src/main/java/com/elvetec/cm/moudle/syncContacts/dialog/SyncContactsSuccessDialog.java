/*
 * Shows a success dialog that ignores outside touches, with an info text and a confirm button that
 * forwards to the caller's callback.
 */
package com.elvetec.cm.moudle.syncContacts.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;

public class SyncContactsSuccessDialog extends BaseDialog {

    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tx_info)
    TextView txInfo;
    public interface DialogOperatCallBack{

        void sure();
    }
    Context mContext;

    public void setInfo(String info) {
        // txInfo is bound in the constructor, so this must be called only after construction.
        txInfo.setText(info);
    }

    private final DialogOperatCallBack mDialogOperatCallBack;


    public SyncContactsSuccessDialog(Context context, DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        mDialogOperatCallBack = dialogOperatCallBack;
        // btnSure is dereferenced right after this, so the view fields must already be bound when
        // this returns.
        setDialogContentView(R.layout.dialog_sync_contacts_success);
        mContext = context;
        setCanceledOnTouchOutside(false);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not dismiss the dialog here; the callback decides what happens
                // next.
                mDialogOperatCallBack.sure();

            }
        });
    }

}
