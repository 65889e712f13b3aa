/*
 * Bottom-anchored filter dialog for call records that lets the user pick one user tag, one team
 * tag and a called-only checkbox, then reports them through DialogOperatCallBack. The constructor
 * inflates the layout, seeds the checkbox from isCalled and fills both tag views. Tapping a tag
 * only records it in mAddUserSelected or mAddTeamSelected. Nothing reaches the caller until sure
 * or reset is tapped, and both close the dialog afterwards; tapping the empty area closes it with
 * no callback.
 */
package com.elvetec.cm.moudle.customer.callrecord;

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

public class CallRecordFilterByMutilParamDialog extends BaseDialog {
    Context mContext;
    CheckBox cb_is_called;
    /**
     * Both selections start as entities built from an empty string, so sure never passes null even
     * when no tag was tapped.
     */
    CommonHotTagEntity mAddUserSelected = new CommonHotTagEntity(""), mAddTeamSelected= new CommonHotTagEntity("");
    @BindView(R.id.htv_add_user)
    CommonHotTagView mHtvAddUser;
    @BindView(R.id.htv_add_team)
    CommonHotTagView htv_add_team;

    DialogOperatCallBack mDialogOperatCallBack;

    public interface DialogOperatCallBack{
        void sure(CommonHotTagEntity mAddUserSelected, CommonHotTagEntity mAddTeamSelected, boolean isCalled);

        void reset();
    }

    public CallRecordFilterByMutilParamDialog(Context context, List<CommonHotTagEntity> mUserList, List<CommonHotTagEntity> mTeamList, boolean isCalled, DialogOperatCallBack mDialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        // The layout must be set before the views below are used. mHtvAddUser and htv_add_team are
        // read right after this call, so they must already be bound by then, or setData throws
        // NullPointerException.
        setDialogContentView(R.layout.dialog_call_record_filter_by_muti_param);
        mContext = context;
        // The checkbox is looked up directly rather than through a binding annotation.
        cb_is_called = findViewById(R.id.cb_is_called);
        cb_is_called.setChecked(isCalled);

        this.mDialogOperatCallBack = mDialogOperatCallBack;

        mHtvAddUser.setData(mUserList, new CommonHotTagView.HotTagClickCallBack() {
            @Override
            public void OnClick(int position, CommonHotTagEntity item) {
                mAddUserSelected = item;
            }
        });
        // Each tap overwrites the stored team, so only the last tapped tag is kept; the user list
        // behaves the same way.
        htv_add_team.setData(mTeamList, (position, item) -> mAddTeamSelected = item);

    }

    @Override
    public void show() {
        super.show();
        // These params are applied after super.show() so they take effect on the window now
        // showing: full width, content height, pinned to the bottom, with the decor padding
        // removed.
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取dialog布局属性
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.view_empty, R.id.tv_add_user, R.id.tv_add_team, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_empty:
                cancel();
                break;
            case R.id.tv_add_user:
                // The two header taps only toggle their tag list between visible and gone; the
                // stored selection does not change.
                if (mHtvAddUser.getVisibility() == View.VISIBLE) {
                    mHtvAddUser.setVisibility(View.GONE);
                } else {
                    mHtvAddUser.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_add_team:
                if (htv_add_team.getVisibility() == View.VISIBLE) {
                    htv_add_team.setVisibility(View.GONE);
                } else {
                    htv_add_team.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_reset:
                // The caller is told before the dialog closes, and the local selections are not
                // cleared here.
                mDialogOperatCallBack.reset();
                cancel();
                break;
            case R.id.tv_sure:
                mDialogOperatCallBack.sure(mAddUserSelected, mAddTeamSelected, cb_is_called.isChecked());
                cancel();
                break;
        }
    }
}
