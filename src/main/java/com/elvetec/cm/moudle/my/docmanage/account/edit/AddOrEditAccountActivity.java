/*
 * Screen for creating or editing one document-management account entry, with a title, link, user
 * ID, password and expiry date-time. The "infoId" extra picks the mode: empty means add, and
 * otherwise the screen loads the existing entry through the injected presenter and fills the
 * fields from the reply. Pressing the commit button packs the field texts into a request entity
 * and passes it to the presenter's add or edit call, and the presenter reports back through the
 * View callbacks. The expiry field is filled by a date dialog that leads into a time dialog.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.DocManageAccountDetailEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditDocManageAccountInfoEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.docmanage.account.edit.dagger.AddOrEditAccountModule;
import com.elvetec.cm.moudle.my.docmanage.account.edit.dagger.DaggerAddOrEditAccountComponent;

import java.util.Calendar;

import javax.inject.Inject;

public class AddOrEditAccountActivity extends BaseActivity implements AddOrEditAccountContract.View {

    @Inject
    AddOrEditAccountPresenter mPresenter;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_link)
    EditText editLink;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_daoqi_date)
    EditText editDaoqiDate;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Null or empty selects add mode; any other value is the entry id sent with the detail and
     * edit requests.
     */
    String infoId;

    /**
     * Starts this screen; pass null or an empty string for a new entry, or an entry id to edit it.
     */
    public static void newInstance(Context context, String infoId) {
        Intent intent = new Intent(context, AddOrEditAccountActivity.class);
        intent.putExtra("infoId", infoId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before initView, which calls the presenter in edit mode; the
        // module receives this activity, which serves as the presenter's View.
        DaggerAddOrEditAccountComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .addOrEditAccountModule(new AddOrEditAccountModule(this))
                .build()
                .inject(this);
        infoId = getIntent().getStringExtra("infoId");
        initView();
    }

    /**
     * Relies on the toolbar and btnCommit already being bound when it runs.
     */
    private void initView() {
        if (TextUtils.isEmpty(infoId)) {
            tb_mytoolbar.setTitle("新增");
            btnCommit.setText("确认添加");
        } else {
            tb_mytoolbar.setTitle("编辑");
            btnCommit.setText("保存");
            // The fields stay empty until reqDetailSuccess fills them from the server reply.
            mPresenter.reqDetail(infoId);
        }
    }


    @Override
    public int setContentViewID() {
        return R.layout.activity_add_account;
    }

    @OnClick({R.id.edit_daoqi_date, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_daoqi_date:
                showDatePickerDialog();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Field texts are sent as typed, so a blank field goes out as an empty string; only edit mode
     * sets the id.
     */
    private void commit() {
        AddOrEditDocManageAccountInfoEntity entity = new AddOrEditDocManageAccountInfoEntity();
        entity.PassTitle = editName.getText().toString();
        entity.Link = editLink.getText().toString();
        entity.PassUserID = editAccount.getText().toString();
        entity.PassUserPWD = editPassword.getText().toString();
        entity.ExpDate = editDaoqiDate.getText().toString();

        if (TextUtils.isEmpty(infoId)) {
            mPresenter.add(entity);
        } else {
            entity.id = infoId;
            mPresenter.edit(entity);
        }

    }


    @Override
    public void reqDetailSuccess(DocManageAccountDetailEntity entity) {
        editName.setText(entity.getPassTitle());
        editLink.setText(entity.getLink());
        editAccount.setText(entity.getPassUserID());
        editPassword.setText(entity.getPassUserPWD());
        editDaoqiDate.setText(entity.getExpDate());
        // When the entry reports that it may not be edited, the commit button is removed, so the
        // form cannot be saved.
        btnCommit.setVisibility(entity.isActEdit() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addSuccess() {
        showToast("添加成功");
        // Unlike editSuccess, a successful add also closes the screen.
        finish();
    }

    @Override
    public void editSuccess() {
        showToast("编辑成功");
    }


    /**
     * 设置日期
     */
    public void showDatePickerDialog() {
        Calendar ca = Calendar.getInstance();
        // monthOfYear is zero-based, hence the +1; parts are not zero-padded, so month index 0 and
        // day 5 yield year + "-1-5". The date is handed on to the time dialog instead of being
        // written to the field directly.
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> showTimePickerDialog(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth),
                ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * 设置时间
     */
    public void showTimePickerDialog(final String date) {
        Calendar ca = Calendar.getInstance();
        // Appends hour and minute with fixed seconds, so 9 and 7 give date + " 9:7:00"; the dialog
        // opens at the current time in 24-hour mode.
        new TimePickerDialog(mContext, (view, hourOfDay, minute) -> editDaoqiDate.setText(date + " " + hourOfDay + ":" + minute + ":00"),
                ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE), true).show();
    }


}
