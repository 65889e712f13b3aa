/*
 * Shows the user's profile and lets them edit nickname, phone, QQ and page size. onCreate injects
 * the presenter through DaggerEditSelfUserInfoComponent with this activity as the view, then asks
 * it for details, which come back through reqDetailSuccess to fill the fields. The commit button
 * builds an EditUserInfoEntity from the edit fields, copies the values into entityBean and sends
 * the request. On editSuccess, entityBean is written to the cache under the key the presenter
 * reads, so the next detail load shows the edited values.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.paramentity.EditUserInfoEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.dagger.DaggerEditSelfUserInfoComponent;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.dagger.EditSelfUserInfoModule;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class EditSelfUserInfoActivity extends BaseActivity implements EditSelfUserInfoContract.View {

    @BindView(R.id.tv_userid)
    TextView tvUserid;          //用户号
    @BindView(R.id.tv_username)
    TextView tvUsername;        //用户名
    @BindView(R.id.tv_usertype)
    TextView tvUsertype;        //用户类别
    @BindView(R.id.tv_permiss_level)
    TextView tvPermissLevel;    //权限等级

    @BindView(R.id.edit_nike)
    EditText editNike;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_qq)
    EditText editQq;
    @BindView(R.id.tv_pagesize)
    EditText tvPagesize;//          分页条数

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tv_team)           //查看团队
            TextView tvTeam;

    @BindView(R.id.tv_area)            //查看地区
            TextView tvArea;

    @BindView(R.id.tv_kind)            //查看种类
            TextView tvKind;

    @Inject
    EditSelfUserInfoPresenter mPresenter;
    /**
     * Starts as an empty entity so commit still has an object to update if no cached details were
     * loaded.
     */
    LoginUserInfoEntity entityBean = new LoginUserInfoEntity();

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, EditSelfUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_eidt_self_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before reqDetail, since mPresenter stays null until inject assigns
        // it.
        DaggerEditSelfUserInfoComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .editSelfUserInfoModule(new EditSelfUserInfoModule(this))
                .build()
                .inject(this);
        initView();
        mPresenter.reqDetail();
    }

    private void initView() {
        tb_mytoolbar.setTitle("编辑个人资料");
    }

    @Override
    public void reqDetailSuccess(LoginUserInfoEntity bean) {
        entityBean = bean;
        // These read-only fields only display the loaded values; only the EditText fields below
        // are sent back on commit.
        this.tvUserid.setText(entityBean.getUserID());
        this.tvUsername.setText(entityBean.getUserName());
        this.tvUsertype.setText(entityBean.getGroupNameList());
        this.tvPermissLevel.setText(entityBean.getLv());

        this.tvTeam.setText(entityBean.getTeam());          //查看团队
        this.tvArea.setText(entityBean.getArea());          //查看地区
        this.tvKind.setText(entityBean.getKind());          //查看种类


        this.editNike.setText(entityBean.getNickName());
        this.editPhone.setText(entityBean.getPhone());
        // QQ is always cleared here instead of being filled from the entity.
        this.editQq.setText("");
        this.tvPagesize.setText(entityBean.getPageNum());
    }

    /**
     * entityBean receives nickname, phone and page size but not QQ, so the cached copy written
     * after success carries only those three edits.
     */
    private void commit() {
        EditUserInfoEntity param = new EditUserInfoEntity();
        param.NickName = (this.editNike.getText().toString());
        param.Phone = (this.editPhone.getText().toString());
        param.QQ = (this.editQq.getText().toString());
        param.PageNum = (this.tvPagesize.getText().toString());
        entityBean.setNickName(this.editNike.getText().toString());
        entityBean.setPhone(this.editPhone.getText().toString());
        entityBean.setPageNum(this.tvPagesize.getText().toString());
        mPresenter.edit(param);
    }

    @Override
    public void editSuccess() {
        // Writes under the key reqDetail reads, which is what makes the edit visible the next time
        // this screen loads.
        CacheHelper.getInstance().saveCacheData("appuserinfo", JSON.toJSONString(entityBean), true);
        showToast("编辑成功");
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        commit();
    }
}
