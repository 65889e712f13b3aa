/*
 * A bottom-anchored filter dialog that shows three tag lists (cm service, coo think, attend
 * state), keeps the last tag tapped in each, and hands the choices back through
 * DialogOperatCallBack. Tapping a section title shows or hides that section's tag list. The reset
 * and sure buttons close the dialog before calling the matching callback method. The constructor
 * must set the content view before it touches the bound views, and show() resizes the window each
 * time the dialog appears.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

public class AttendRecordFilterByMutiParamDialog extends BaseDialog {
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.tv_cm_service)
    TextView mTvCmService;
    @BindView(R.id.htv_cm_service)
    CommonHotTagView mHtvCmService;
    @BindView(R.id.tv_coo_think)
    TextView mTvCooThink;
    @BindView(R.id.htv_coo_think)
    CommonHotTagView mHtvCooThink;
    @BindView(R.id.tv_attend_state)
    TextView tv_attend_state;
    @BindView(R.id.htv_attend_state)
    CommonHotTagView htv_attend_state;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    DialogOperatCallBack mDialogOperatCallBack;
    /**
     * Each selection starts as a placeholder entity rather than null, so sure() can hand over all
     * three values even when the user taps nothing in a section; a later tap replaces it.
     */
    CommonHotTagEntity cmServiceSelected = new CommonHotTagEntity("");
    CommonHotTagEntity cooThinkSelected = new CommonHotTagEntity("");
    CommonHotTagEntity attendSelected = new CommonHotTagEntity("");
    Context mContext;

    public AttendRecordFilterByMutiParamDialog(Context context, List<CommonHotTagEntity> cmServiceList, List<CommonHotTagEntity>  cooThinkList, List<CommonHotTagEntity>  attendStateList, DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        // The layout has to be set first, because the setData calls below use the hot tag views
        // bound from it.
        setDialogContentView(R.layout.dialog_attend_record_filter_by_muti_param);
        mContext = context;
        mDialogOperatCallBack = dialogOperatCallBack;
        // Each list gets its own click callback that only stores the tapped entity; nothing is
        // sent out until the sure button is pressed.
        mHtvCmService.setData(cmServiceList, new CommonHotTagView.HotTagClickCallBack() {
            @Override
            public void OnClick(int position, CommonHotTagEntity mCommonHotTagEntity) {
                cmServiceSelected = mCommonHotTagEntity;
            }
        });
        mHtvCooThink.setData(cooThinkList, new CommonHotTagView.HotTagClickCallBack() {
            @Override
            public void OnClick(int position, CommonHotTagEntity mCommonHotTagEntity) {
                cooThinkSelected = mCommonHotTagEntity;
            }
        });
        htv_attend_state.setData(attendStateList, new CommonHotTagView.HotTagClickCallBack() {
            @Override
            public void OnClick(int position, CommonHotTagEntity mCommonHotTagEntity) {
                attendSelected = mCommonHotTagEntity;
            }
        });
    }


    @OnClick({R.id.view_empty, R.id.tv_cm_service, R.id.tv_coo_think,R.id.tv_attend_state ,R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the empty area closes the dialog without any callback, so the caller's
            // current filter stays as it was.
            case R.id.view_empty:
                cancel();
                break;
            // Each title switches its tag list between VISIBLE and GONE; GONE also frees the
            // space, so the sections below move up.
            case R.id.tv_cm_service:
                if (mHtvCmService.getVisibility() == View.VISIBLE) {
                    mHtvCmService.setVisibility(View.GONE);
                } else {
                    mHtvCmService.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_coo_think:
                if (mHtvCooThink.getVisibility() == View.VISIBLE) {
                    mHtvCooThink.setVisibility(View.GONE);
                } else {
                    mHtvCooThink.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_attend_state:
                if (htv_attend_state.getVisibility() == View.VISIBLE) {
                    htv_attend_state.setVisibility(View.GONE);
                } else {
                    htv_attend_state.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_reset:
                // The dialog closes before the caller is notified; reset does not clear the
                // selections this dialog has stored.
                cancel();
                mDialogOperatCallBack.reset();
                break;
            case R.id.tv_sure:
                cancel();
                // The attend state is passed as its obj1 cast to String. Every entity in
                // attendStateList must therefore carry a String or null there, or this line throws
                // ClassCastException.
                mDialogOperatCallBack.sure(cmServiceSelected, cooThinkSelected,(String)attendSelected.obj1);
                break;
        }
    }

    public interface DialogOperatCallBack {
       void sure(CommonHotTagEntity cmServiceSelected, CommonHotTagEntity cooThinkSelected,String attendState);

        void reset();
    }

    @Override
    public void show() {
        super.show();
        // These changes run after super.show(), once the window is set up. Gravity BOTTOM with
        // MATCH_PARENT width and WRAP_CONTENT height gives a full-width panel at the bottom of the
        // screen, and zeroing the decor view padding lets the content reach both edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
