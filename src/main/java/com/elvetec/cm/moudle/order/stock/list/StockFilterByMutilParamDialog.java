/*
 * A bottom-anchored filter dialog for the stock list. The user picks one tag in each of four tag
 * views and toggles a checkbox. Each tag view's selection listener overwrites its own m…Selected
 * field. The confirm button hands all four selections and the checkbox state to the
 * DialogOperatCallBack, and the reset button only notifies the callback. The header taps show or
 * hide the matching tag view, and every exit path ends in cancel().
 */
package com.elvetec.cm.moudle.order.stock.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

public class StockFilterByMutilParamDialog extends BaseDialog {
    @BindView(R.id.htv_fenlei)
    CommonHotTagView htv_fenlei;
    @BindView(R.id.htv_cangku)
    CommonHotTagView mHtvCangku;
    @BindView(R.id.htv_danwei)
    CommonHotTagView mHtvDanwei;
    @BindView(R.id.htv_guige)
    CommonHotTagView mHtvGuige;
    /**
     * Each selection starts as an entity built from an empty string, so sure() never receives null
     * for a group the user did not touch, only this placeholder.
     */
    CommonHotTagEntity mGuigeSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mDanweiSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mCangkuSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mFenleiSelected = new CommonHotTagEntity("");
    CheckBox cb_new_nocall;

    Context mContext;
    DialogOperatCallBack mDialogOperatCallBack;

    public StockFilterByMutilParamDialog(Context context, List<CommonHotTagEntity> guigeList,
                                         List<CommonHotTagEntity> danweiList, List<CommonHotTagEntity> cangkuList,
                                         List<CommonHotTagEntity> fenleiList, boolean newNocall,DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        // The tag views are dereferenced right after this call, so they must already be non-null
        // by then, or setData throws a NullPointerException.
        setDialogContentView(R.layout.dialog_stock_filter_by_muti_param);
        mContext = context;
        mDialogOperatCallBack = dialogOperatCallBack;

        // Each listener keeps only the most recently tapped tag; the position argument is ignored
        // and an earlier pick in the same group is overwritten.
        mHtvGuige.setData(guigeList, (int position, CommonHotTagEntity tag) -> mGuigeSelected = tag);
        mHtvDanwei.setData(danweiList, (int position, CommonHotTagEntity tag) -> mDanweiSelected = tag);
        mHtvCangku.setData(cangkuList, (int position, CommonHotTagEntity tag) -> mCangkuSelected = tag);
        htv_fenlei.setData(fenleiList, (int position, CommonHotTagEntity tag) -> mFenleiSelected = tag);

        cb_new_nocall=(CheckBox)findViewById(R.id.cb_new_nocall);
        cb_new_nocall.setChecked(newNocall);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show() so they apply to the window that is now
        // shown. Zeroing the decor padding lets MATCH_PARENT reach both screen edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();  //获取dialog布局的参数
        attributes.gravity = Gravity.BOTTOM;   // 设置dialog 在布局中的位置
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;   // 设置dialog宽度为屏幕的宽度
        attributes.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.view_empty, R.id.tv_guige, R.id.tv_danwei, R.id.tv_cangku, R.id.tv_fenlei, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_empty:
                cancel();
                break;
            case R.id.tv_guige:
                showViewOrHideView(mHtvGuige);
                break;
            case R.id.tv_danwei:
                showViewOrHideView(mHtvDanwei);
                break;
            case R.id.tv_cangku:
                showViewOrHideView(mHtvCangku);
                break;
            case R.id.tv_fenlei:
                showViewOrHideView(htv_fenlei);
                break;
            // Reset only tells the callback. The m…Selected fields and the checkbox keep their
            // values in this dialog instance.
            case R.id.tv_reset:
                mDialogOperatCallBack.reset();
                cancel();
                break;
            // Untouched groups arrive as the empty placeholder entities, and the checkbox is read
            // at the moment of the click.
            case R.id.tv_sure:
                mDialogOperatCallBack.sure(mGuigeSelected, mDanweiSelected, mCangkuSelected, mFenleiSelected,cb_new_nocall.isChecked());
                cancel();
                break;
        }
    }

    /**
     * Implemented by the dialog's owner. Exactly one of the two methods runs per reset or confirm
     * tap, always before the dialog cancels.
     */
    public interface DialogOperatCallBack {
        void reset();

        void sure(CommonHotTagEntity guige, CommonHotTagEntity danwei,
                  CommonHotTagEntity cangku, CommonHotTagEntity fenlei, boolean newNocall);
    }
}
