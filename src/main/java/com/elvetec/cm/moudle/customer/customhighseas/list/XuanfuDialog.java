/*
 * Shows a dialog for picking one of two cached phone entries and turning a line option on or off,
 * and reports each choice to the host through DialogOperatCallBack. The constructor and
 * receivePhoneUpdate both read three CacheHelper entries (PhoneList, CurPhone, sUseYunHu). They
 * mirror them into the radio buttons, the checkbox view, the isChecked field and the shared
 * SysApp.CurPhone. Radio changes write SysApp.CurPhone and call lineChangeNew, while taps flip
 * isChecked and call lineChange or the clear and upload callbacks. The dialog registers with the
 * default EventBus when built and on each show, and unregisters in onStop.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.lib.util.CacheHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuanfuDialog extends BaseDialog {

    @BindView(R.id.img_close)
    ImageView imgClose;

    @BindView(R.id.iv_checkbox)
    ImageView iv_checkbox;


    @BindView(R.id.liner_phone)
    LinearLayout liner_phone;

    @BindView(R.id.rb1)
    RadioButton rb1;

    @BindView(R.id.rb2)
    RadioButton rb2;

    /**
     * isChecked is set true only when the cached sUseYunHu value is exactly "true", and the
     * toggles flip it. It decides whether the next toggle sends lineChange true or false.
     */
    boolean isChecked = false;
    boolean lineChecked = false;
    boolean checkone = false;
    boolean checktwo = false;

    DisplayMetrics displayMetrics = new DisplayMetrics();


    Context mContext;


    DialogOperatCallBack mDialogOperatCallBack;

    /**
     * PhoneList is the raw cached string and listphone its split form. listphone stays null until
     * a non-empty PhoneList is read, which is why the checks below test for null as well as a
     * length of 2.
     */
    String PhoneList;

    String[] listphone ;

    public XuanfuDialog(Context context, DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.MyDialog);
        setDialogContentView(R.layout.dialog_xuanfu);
        mContext = context;
        // The isRegistered check matters because EventBus throws when one subscriber registers
        // twice, and show() registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mDialogOperatCallBack = dialogOperatCallBack;
        // rb1 first shows the raw cached string; that text is replaced only when the list below
        // splits into exactly two entries.
        rb1.setText(CacheHelper.getInstance().getCacheData("PhoneList", false, null));


        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("PhoneList", false, null))) {
            PhoneList = CacheHelper.getInstance().getCacheData("PhoneList", false, null);
             // Strips the brackets and splits on commas: "[A, B]" becomes "A, B" and then {"A", "
             // B"}, which is why entries are trimmed before use. One or three entries leave
             // liner_phone as it was and attach no radio listeners.
             listphone = PhoneList.replace("[", "").replace("]", "").split(",");
               if (listphone.length == 2) {
                   liner_phone.setVisibility(View.VISIBLE);
                   rb1.setText(listphone[0].trim());
                   rb2.setText(listphone[1].trim());
                }
        }

        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CurPhone", false, null))) {
            // SysApp.CurPhone is overwritten from the cache. A radio is checked only when its
            // trimmed entry equals that value exactly, so with no match neither is checked.
            SysApp.CurPhone = CacheHelper.getInstance().getCacheData("CurPhone", false, null);
            if (listphone != null && listphone.length == 2) {
                if (listphone[0].trim().equals(SysApp.CurPhone)) {
                    rb1.setChecked(true);
                }
                if (listphone[1].trim().equals(SysApp.CurPhone)) {
                    rb2.setChecked(true);
                }
            }
        }
        // A missing value, or any value other than the exact string "true", leaves the option off
        // and hides the checkbox.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("sUseYunHu", false,null))) {
            if (CacheHelper.getInstance().getCacheData("sUseYunHu", false, null).equals("true")) {
                isChecked = true;
                iv_checkbox.setVisibility(View.VISIBLE);
            } else {
                isChecked = false;
                iv_checkbox.setVisibility(View.GONE);
            }
        } else {
                isChecked = false;
                iv_checkbox.setVisibility(View.GONE);
        }

        if (listphone != null && listphone.length == 2) {
            // The listeners are attached after the cached selection is applied, so restoring the
            // state above fires no callbacks. Inside them the isChecked parameter shadows the
            // field and means the radio's new state. Unchecking sets SysApp.CurPhone to "-1".
            rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        SysApp.CurPhone = listphone[0].trim();
                        mDialogOperatCallBack.lineChangeNew(listphone[0].trim());
                    } else {
                        SysApp.CurPhone = "-1";
                        mDialogOperatCallBack.lineChangeNew(listphone[0].trim());
                    }

                }
            });
        }

        if (listphone != null && listphone.length == 2) {
            rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        SysApp.CurPhone = listphone[1].trim();
                        mDialogOperatCallBack.lineChangeNew("");
                    } else {
                        SysApp.CurPhone = "-1";
                        mDialogOperatCallBack.lineChangeNew("");
                    }

                }
            });
        }


    }


    private TextView getTextView(int id) {
        return findViewById(id);
    }




    @Override
    public void show() {
        // Registers before super.show() so that events posted once the dialog appears are
        // delivered. This restores delivery after onStop unregistered a dialog that was shown
        // before.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.show();
    }

    @Override
    protected void onStop() {
        // Once unregistered, receivePhoneUpdate gets no events until show() registers again.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * img_clear closes the dialog after clearing; iv_upload leaves it open. The four line-toggle
     * ids flip isChecked and report the new state. All but iv_line_change also show or hide the
     * checkbox, and only iv_line_change also closes the dialog.
     */
    @OnClick({R.id.iv_upload, R.id.img_clear, R.id.img_close,R.id.iv_line_change,R.id.tx_ine,R.id.iv_checkbox,R.id.liner_line_temp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                mDialogOperatCallBack.callClear();
                cancel();
                break;
            case R.id.iv_upload:
                mDialogOperatCallBack.callupload();
                break;
            case R.id.img_close:
                // Closes without calling any callback.
                cancel();

                break;
            case R.id.iv_line_change:
                // Example: with isChecked false, a tap sets it true, calls lineChange(true) and
                // then cancels the dialog.
                if (!isChecked) {
                    isChecked = true;
                    mDialogOperatCallBack.lineChange(true);
                } else {
                    if(isChecked) {
                        isChecked = false;
                        mDialogOperatCallBack.lineChange(false);
                    }
                }

                cancel();
                break;
            case R.id.iv_checkbox:
                // A tap while off sets isChecked, shows iv_checkbox and calls lineChange(true). A
                // hidden iv_checkbox cannot be tapped, so turning the option back on goes through
                // liner_line_temp or tx_ine, which run the same steps.
                if (!isChecked) {
                    isChecked = true;
                    iv_checkbox.setVisibility(View.VISIBLE);
                    mDialogOperatCallBack.lineChange(true);
                } else {
                    if(isChecked) {
                        isChecked = false;
                        iv_checkbox.setVisibility(View.GONE);
                        mDialogOperatCallBack.lineChange(false);
                    }
                }
                break;
            case R.id.liner_line_temp:
                if (!isChecked) {
                    isChecked = true;
                    iv_checkbox.setVisibility(View.VISIBLE);
                    mDialogOperatCallBack.lineChange(true);
                } else {
                    if(isChecked) {
                        isChecked = false;
                        iv_checkbox.setVisibility(View.GONE);
                        mDialogOperatCallBack.lineChange(false);
                    }
                }
                break;
            case R.id.tx_ine:
                if (!isChecked) {
                    isChecked = true;
                    iv_checkbox.setVisibility(View.VISIBLE);
                    mDialogOperatCallBack.lineChange(true);
                } else {
                    if(isChecked) {
                        isChecked = false;
                        iv_checkbox.setVisibility(View.GONE);
                        mDialogOperatCallBack.lineChange(false);
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the view updates below are allowed. Every posted String
     * event reaches this method, and all but the one matching value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePhoneUpdate(String msg) {
        if (msg.equals("8888")) { //更新电话值

            rb1.setChecked(rb1.isChecked());
            rb2.setChecked(rb2.isChecked());

            // Parses the cache the same way as the constructor, but if PhoneList is now empty,
            // listphone keeps its previous value. Radio listeners are not added here, so a list
            // that first reaches two entries at this point shows the row without them.
            if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("PhoneList", false, null))) {
                PhoneList = CacheHelper.getInstance().getCacheData("PhoneList", false, null);
                listphone = PhoneList.replace("[", "").replace("]", "").split(",");
                if (listphone.length == 2) {
                    liner_phone.setVisibility(View.VISIBLE);
                    rb1.setText(listphone[0]);
                    rb2.setText(listphone[1]);
                }
            }


            // Unlike in the constructor, the radio listeners may already be attached, so checking
            // a radio below can call lineChangeNew and set SysApp.CurPhone again.
            if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CurPhone", false, null))) {
                SysApp.CurPhone = CacheHelper.getInstance().getCacheData("CurPhone", false, null);

                    if (listphone != null && listphone.length == 2) {
                        if (listphone[0].trim().equals(SysApp.CurPhone)) {
                            rb1.setChecked(true);
                        }
                        if (listphone[1].trim().equals(SysApp.CurPhone)) {
                            rb2.setChecked(true);
                        }
                    }

            }


            // Reloads isChecked and the checkbox from the cache, replacing whatever the toggles
            // last set in this dialog.
            if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("sUseYunHu", false,null))) {
                if (CacheHelper.getInstance().getCacheData("sUseYunHu", false, null).equals("true")) {
                    isChecked = true;
                    iv_checkbox.setVisibility(View.VISIBLE);
                } else {
                    isChecked = false;
                    iv_checkbox.setVisibility(View.GONE);
                }
            } else {
                isChecked = false;
                iv_checkbox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the host. callClear and callupload come from the two icons, lineChange
     * receives the option's new state, and lineChangeNew is called whenever either radio changes.
     */
    public interface DialogOperatCallBack {

        public void callupload();

        public void callClear();

        public void close();

        public void lineChange(boolean issuccess);

        public void lineChangeNew(String curphone);
    }

}
