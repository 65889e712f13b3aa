/*
 * Screen for creating or editing a customer's service record. newInstance starts it with a
 * customer id and an optional record id. onCreate injects the presenter and hands it both ids. An
 * empty record id selects add mode, while a non-empty one selects edit mode and loads the record.
 * The commit button sends the typed text to the presenter's add or edit request by the same rule.
 * The presenter reports back through the View callbacks, which either fill the form or show a
 * toast and close the screen.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceRecordDetailEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.dagger.AddOrEditServiceRecordModule;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.dagger.DaggerAddOrEditServiceRecordComponent;

import javax.inject.Inject;

public class AddOrEditServiceRecordActivity extends BaseActivity implements AddOrEditServiceRecordContract.View {

    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_updata_user)
    TextView tvUpdataUser;
    @BindView(R.id.tv_updata_date)
    TextView tvUpdataDate;
    @BindView(R.id.edit_service_record_content)
    EditText editServiceRecordContent;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @Inject
    AddOrEditServiceRecordPresenter mPresenter;
    /**
     * infoId identifies the record being edited; null or empty means a new record, tested with
     * TextUtils.isEmpty in both initView and commit so the two always agree.
     */
    private String infoId;
    private String cmId;

    public static void newInstance(Context context, String cmId, String infoId) {

        Intent intent = new Intent(context, AddOrEditServiceRecordActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("cmId", cmId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before mPresenter is used below, since the field stays null
        // until inject runs.
        DaggerAddOrEditServiceRecordComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .addOrEditServiceRecordModule(new AddOrEditServiceRecordModule(this))
                .build().inject(this);

        infoId = getIntent().getStringExtra("infoId");
        cmId = getIntent().getStringExtra("cmId");
        // The ids are set before initView because the later edit request reads them from the
        // presenter rather than taking them as arguments.
        mPresenter.setCmId(cmId);
        mPresenter.setInfoId(infoId);
        initView();
    }

    private void initView() {
        if (TextUtils.isEmpty(infoId)) {
            tb_mytoolbar.setTitle("新增");
        } else {
            tb_mytoolbar.setTitle("编辑");
            mPresenter.reqCmDetail(infoId);
        }
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_add_or_edit_service_record;
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
                default:break;
        }
    }

    private void commit() {
        String content = editServiceRecordContent.getText().toString();
        if (TextUtils.isEmpty(infoId)) {
            mPresenter.reqAddCm(content);
        } else {
            mPresenter.reqEditCm(content);
        }

    }

    @Override
    public void reqCmDetailSuccess(CmServiceRecordDetailEntity entity) {

        tvAddUser.setText(entity.AddUserName);
        tvUpdataUser.setText(entity.UpdateUserID);
        tvUpdataDate.setText(entity.UpdateDate);
        editServiceRecordContent.setText(entity.Content);
        // The commit button is hidden when the loaded record's ActEdit is false, so such a record
        // cannot be submitted from this screen.
        mBtnCommit.setVisibility(entity.ActEdit ? View.VISIBLE : View.GONE);


    }

    @Override
    public void reqAddCmSuccess() {
        showToast("添加成功");
        // finish closes the screen right after the toast, returning to whatever started it.
        finish();
    }

    @Override
    public void reqEditCmSuccess() {
        showToast("编辑成功");
        finish();
    }




}
