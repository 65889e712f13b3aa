/*
 * Bottom filter dialog with two tag pickers, one for the adding user and one for the team, each
 * folded open or closed by its heading. Tag taps are stored in two fields; sure hands both to the
 * callback, reset asks the callback to clear, and either one then closes the dialog.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class FinancialFilterByMutilParamDialog extends BaseDialog {
    Context mContext;
    @BindView(R.id.htv_add_user)
    CommonHotTagView mHtvAddUser;
    @BindView(R.id.htv_add_team)
    CommonHotTagView htv_add_team;
    DialogOperatCallBack mDialogOperatCallBack;
    /**
     * Only mAddTeamSelected gets an initial entity; mAddUserSelected stays null until a user tag
     * is picked, so sure may pass null as the first argument.
     */
    CommonHotTagEntity mAddUserSelected, mAddTeamSelected = new CommonHotTagEntity("");

    public FinancialFilterByMutilParamDialog(Context context,
                                             List<CommonHotTagEntity> mList,
                                             List<CommonHotTagEntity> teamList,
                                             DialogOperatCallBack dialogOperatCallBack) {

        super(context, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_financial_by_muti_param);
        this.mContext = context;
        this.mDialogOperatCallBack = dialogOperatCallBack;

        // The bound tag views must already exist here, as setData is called on them inside the
        // constructor; each listener keeps only the latest tapped entity.
        mHtvAddUser.setData(mList, (position, entity) -> mAddUserSelected = entity);
        htv_add_team.setData(teamList, (position, entity) -> mAddTeamSelected = entity);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = MATCH_PARENT;//宽度撑满屏幕
        layoutParams.height = WRAP_CONTENT;//弹出高度自适应
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    @OnClick({R.id.view_empty, R.id.tv_add_user, R.id.tv_add_team,
            R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // view_empty closes the dialog without notifying the callback, so earlier filter
            // choices stay as they were.
            case R.id.view_empty:
                cancel();
                break;
            // Each heading toggles its tag view between VISIBLE and GONE; GONE rather than
            // INVISIBLE, so a hidden list takes no space.
            case R.id.tv_add_user:
                if (mHtvAddUser.getVisibility() == View.VISIBLE) {
                    mHtvAddUser.setVisibility(View.GONE);
                }else {
                    mHtvAddUser.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_add_team:
                if (htv_add_team.getVisibility() == View.VISIBLE) {
                    htv_add_team.setVisibility(View.GONE);
                }else {
                    htv_add_team.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_reset:
                mDialogOperatCallBack.reset();
                cancel();
                break;
            case R.id.tv_sure:
                // The callback runs before cancel(), so the receiver gets the choices while the
                // dialog is still open; a null callback would throw here.
                mDialogOperatCallBack.sure(mAddUserSelected, mAddTeamSelected);
                cancel();
                break;
        }
    }

    public interface DialogOperatCallBack {
        void reset();
        void sure(CommonHotTagEntity customer, CommonHotTagEntity team);
    }

}
