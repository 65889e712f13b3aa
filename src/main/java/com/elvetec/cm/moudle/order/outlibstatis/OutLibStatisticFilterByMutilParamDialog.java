/*
 * Bottom-anchored filter dialog with three tag groups: team, user and pay way. Each group's tag
 * view writes taps into a selection field. The header labels toggle each group's visibility.
 * Confirm passes the current selections to the callback and closes the dialog. Reset calls the
 * callback and closes the dialog without clearing the selection fields.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

public class OutLibStatisticFilterByMutilParamDialog extends BaseDialog {

    @BindView(R.id.htv_add_team)
    CommonHotTagView htv_add_team;
    @BindView(R.id.htv_add_user)
    CommonHotTagView mHtvAddUser;
    @BindView(R.id.htv_pay_way)
    CommonHotTagView mHtvPayWay;
    @BindView(R.id.tv_add_team)
    TextView tv_add_team;

    /**
     * Team and pay-way selections start as entities with an empty tag name. The user selection
     * starts null, so sure can receive a null user entity when no user tag was tapped.
     */
    CommonHotTagEntity mAddTeamSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mAddUserSelected;
    CommonHotTagEntity mPayWaySelected = new CommonHotTagEntity("");

    Context mContext;
    /**
     * Called from onViewClicked; a null callback fails only when reset or confirm is tapped.
     */
    DialogOperatCallBack mDialogOperatCallBack;

    public OutLibStatisticFilterByMutilParamDialog(Context context,
                                                   List<CommonHotTagEntity> showDataListAddTeam,
                                                   List<CommonHotTagEntity> showDataListAddUser,
                                                   List<CommonHotTagEntity> showDataListPayWay,
                                                   DialogOperatCallBack callBack) {
        super(context, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_out_lib_statistic_filter_by_muti_param);
        this.mContext = context;
        this.mDialogOperatCallBack = callBack;

        // An absent or empty team list hides both the team header and its tag view; the tag view
        // still receives that list below.
        if (showDataListAddTeam == null || showDataListAddTeam.size() <= 0) {
            tv_add_team.setVisibility(View.GONE);
            htv_add_team.setVisibility(View.GONE);
        }

        // Each listener overwrites its field with the tapped entity, so a later tap replaces an
        // earlier one.
        htv_add_team.setData(showDataListAddTeam, (position, spanEntity) -> mAddTeamSelected = spanEntity);
        mHtvAddUser.setData(showDataListAddUser, (position, spanEntity) -> mAddUserSelected = spanEntity);
        mHtvPayWay.setData(showDataListPayWay, (position, spanEntity) -> mPayWaySelected = spanEntity);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(). They pin the dialog to the bottom
        // edge, stretch it to full width and size it to its content, with the decor view's padding
        // removed.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.view_empty, R.id.tv_add_user, R.id.tv_pay_way, R.id.tv_reset,R.id.tv_add_team,R.id.tv_sure})
    public void onViewClicked(View view) {
        // One handler serves all six clickable ids and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.view_empty:
                cancel();
                break;
            case R.id.tv_add_user:
                if (mHtvAddUser.getVisibility() == View.VISIBLE) {
                    mHtvAddUser.setVisibility(View.GONE);
                } else {
                    mHtvAddUser.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_pay_way:
                // Pay way toggles through the showViewOrHideView helper, while the user and team
                // headers flip visibility inline.
                showViewOrHideView(mHtvPayWay);
                break;
            case R.id.tv_reset:
                mDialogOperatCallBack.reset();
                cancel();
                break;
            case R.id.tv_sure:
                // The pay way is sent as its tag name, or as an empty string when the field is
                // null; team and user are sent as entities.
                mDialogOperatCallBack.sure(mAddTeamSelected, mAddUserSelected, mPayWaySelected == null ? "" : mPayWaySelected.tagName);
                cancel();
                break;
            case R.id.tv_add_team:
                if (htv_add_team.getVisibility() == View.VISIBLE) {
                    htv_add_team.setVisibility(View.GONE);
                } else {
                    htv_add_team.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the dialog's two exit actions; the dialog cancels itself right after calling either
     * one.
     */
    public interface DialogOperatCallBack {
        void reset();

        /**
         * @param addTeamSelectTag  添加班组对象
         * @param addUserSelectTag  添加人对象
         * @param selectedPayWay 支付方式
         */
        void sure(CommonHotTagEntity addTeamSelectTag, CommonHotTagEntity addUserSelectTag, String selectedPayWay);
    }
}
