/*
 * Shows a contact details screen. onCreate builds the Dagger component from the app component and
 * a ContactWeModule that wraps this activity, which injects mPresenter, and then asks the
 * presenter for the details. The presenter answers through the ContactWeContract.View callbacks.
 * reqDetailSuccess copies the returned entity's fields into the five TextViews bound to this
 * activity.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.ContactWeInfoEntity;
import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.contactwe.dagger.ContactWeModule;
import com.elvetec.cm.moudle.my.user.contactwe.dagger.DaggerContactWeComponent;

import javax.inject.Inject;

/**
 * 联系我们
 */
public class ContactWeActivity extends BaseActivity implements ContactWeContract.View {

    @BindView(R.id.tv_cm_name)
    TextView tvCmName;
    @BindView(R.id.tv_guhua)
    TextView tvGuhua;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @Inject
    ContactWePresenter mPresenter;

    /**
     * Starts the screen from any Context. No extras are passed, so everything shown comes from the
     * presenter's request.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ContactWeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_contact_we;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before reqDetail below, because mPresenter stays null until
        // inject(this) runs. ContactWeModule is given this activity, which is how the presenter
        // receives its view.
        DaggerContactWeComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .contactWeModule(new ContactWeModule(this))
                .build().inject(this);
        initView();
        // The request is started once per onCreate, so a recreated activity fetches the details
        // again.
        mPresenter.reqDetail();
    }

    private void initView() {
        tb_mytoolbar.setTitle("联系我们");
    }

    @Override
    public void reqDetailSuccess(ContactWeInfoEntity entity) {
        // The entity is non-null here because the presenter calls this only when the response
        // message equals "ok". Each value goes straight into its TextView with no formatting.
        tvCmName.setText(entity.getUserName());
        tvGuhua.setText(entity.getTel());
        tvWeixin.setText(entity.getWeiXin());
        tvPhoneNum.setText(entity.getPhone());
        tvQq.setText(entity.getQQ());
    }

    @Override
    public void getmyinfoSuccess(MyInfoBean bean) {

    }

    @Override
    public void savemyconfigSuccess(MyInfoBean bean) {

    }

    @OnClick({R.id.tv_cm_name, R.id.tv_guhua, R.id.tv_weixin, R.id.tv_phone_num, R.id.tv_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cm_name:
                break;
            case R.id.tv_guhua:
                break;
            case R.id.tv_weixin:
                break;
            case R.id.tv_phone_num:
                break;
            case R.id.tv_qq:
                break;
        }
    }
}
