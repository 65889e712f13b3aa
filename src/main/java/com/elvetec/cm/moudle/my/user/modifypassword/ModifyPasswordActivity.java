/*
 * Lets a user change the login password. onCreate builds the injection graph with this activity as
 * the view, so mPresenter exists before reqDetail shows the cached account ID. Pressing the
 * confirm button sends the three typed fields to the presenter. The presenter calls back
 * reqDetailSuccess to fill the account label and editSuccess to toast and close the screen.
 */
package com.elvetec.cm.moudle.my.user.modifypassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.modifypassword.dagger.DaggerModifyPasswordComponent;
import com.elvetec.cm.moudle.my.user.modifypassword.dagger.ModifyPasswordModule;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordContract.View{

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edit_old_pass)
    EditText editOldPass;
    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.edit_new_pass_sure)
    EditText editNewPassSure;
    @BindView(R.id.btn_modify_sure)
    Button btnModifySure;
    @Inject
    ModifyPasswordPresenter mPresenter;
    /**
     * Starts the screen from any Context. Adding the new-task flag when the context is not an
     * activity is left to the caller.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before the next line, because reqDetail is called on mPresenter,
        // which is only set by inject(this).
        DaggerModifyPasswordComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .modifyPasswordModule(new ModifyPasswordModule(this))
                .build()
                .inject(this);


        // Runs synchronously from the cache, so the account label is filled during onCreate, or
        // stays empty if no cached user parses.
        mPresenter.reqDetail();
        initView();
    }

    private void initView() {
        tb_mytoolbar.setTitle("修改密码");
    }
    private void commit() {
        // Passes the raw text of all three fields without trimming or comparing them; any matching
        // or emptiness rule is left to the presenter and repository.
        mPresenter.edit(editOldPass.getText().toString(), editNewPass.getText().toString(), editNewPassSure.getText().toString());

    }

    @OnClick(R.id.btn_modify_sure)
    public void onClick() {
        commit();

    }

    @Override
    public void reqDetailSuccess(LoginUserInfoEntity entity) {
        // The account label shows the user ID exactly as the cached entity holds it.
        tvAccount.setText(entity.getUserID());
    }

    @Override
    public void editSuccess() {
        // Closing the screen on success leaves the old and new passwords typed in the fields
        // behind with the destroyed activity.
        showToast("编辑成功");
        finish();
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_modify_password;
    }

}
