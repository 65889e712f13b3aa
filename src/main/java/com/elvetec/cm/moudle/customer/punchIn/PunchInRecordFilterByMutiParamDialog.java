/*
 * Shows a bottom-anchored filter sheet with two tag pickers, one for the added user and one for
 * service type, and reports the choice to a caller-supplied callback. The constructor fills both
 * pickers and records each tap in a field. The buttons then close the dialog and either pass those
 * fields to DialogOperatCallBack.sure or call reset. The service-type picker can be collapsed and
 * expanded by tapping its header.
 */
package com.elvetec.cm.moudle.customer.punchIn;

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

/**
 * 多参数筛选
 */
public class PunchInRecordFilterByMutiParamDialog extends BaseDialog {

    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.tv_cm_service)
    TextView mTvCmService;
    @BindView(R.id.htv_cm_service)
    CommonHotTagView mHtvCmService;
    @BindView(R.id.htv_add_user)
    CommonHotTagView mHtvAddUser;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_sure)
    TextView mTvSure;


    /**
     * Starts as a placeholder entity, so sure() receives a non-null service value even when no tag
     * was tapped.
     */
    CommonHotTagEntity cmStatusSelected = new CommonHotTagEntity("");

    DialogOperatCallBack mDialogOperatCallBack;
    Context mContext;

    public PunchInRecordFilterByMutiParamDialog(Context context, List<CommonHotTagEntity> addUserList, List<CommonHotTagEntity> cmServiceList,
                                                DialogOperatCallBack dialogOperatCallBack) {
        super(context,R.style.Theme_GeneralDialog);
        // Must run before the setData calls below, since the hot-tag fields are read right after
        // it.
        setDialogContentView(R.layout.dialog_punch_in_filter_by_muti_param);
        mContext = context;
        mDialogOperatCallBack = dialogOperatCallBack;
        mHtvCmService.setData(cmServiceList, new CommonHotTagView.HotTagClickCallBack() {
            @Override
            public void OnClick(int position, CommonHotTagEntity cmServiceSelected) {
                // Only the latest tapped tag is kept; a later tap replaces the earlier one.
                PunchInRecordFilterByMutiParamDialog.this.cmStatusSelected = cmServiceSelected;
            }
        });
        mHtvAddUser.setData(addUserList, new CommonHotTagView.HotTagClickCallBack() {
            @Override
            public void OnClick(int position, CommonHotTagEntity addUserSelected) {
                PunchInRecordFilterByMutiParamDialog.this.mAddUserSelected = addUserSelected;
            }
        });
    }

    /**
     * Stays null until a user tag is tapped, so sure() may receive null here.
     */
    CommonHotTagEntity mAddUserSelected;


    @OnClick({R.id.view_empty, R.id.tv_cm_service, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_empty:
                cancel();
                break;
            case R.id.tv_cm_service:
                // Tapping the header flips the list between shown and GONE, and GONE also frees
                // the space it took in the layout.
                if (mHtvCmService.getVisibility() == View.VISIBLE) {
                    mHtvCmService.setVisibility(View.GONE);
                } else {
                    mHtvCmService.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_reset:
                // cancel() runs first, so the callback fires after the dismissal request.
                cancel();
                mDialogOperatCallBack.reset();
                break;
            case R.id.tv_sure:
                cancel();
                mDialogOperatCallBack.sure(mAddUserSelected, cmStatusSelected);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show() so they apply to the shown window.
        // Gravity BOTTOM, MATCH_PARENT width and zero decor padding make the sheet span the full
        // screen width at the bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public interface DialogOperatCallBack {
        void reset();

        void sure(CommonHotTagEntity addUser, CommonHotTagEntity cmService);
    }
}
