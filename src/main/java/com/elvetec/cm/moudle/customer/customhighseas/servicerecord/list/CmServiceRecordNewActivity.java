/*
 * Lists the service records of one customer and lets the user add or delete them. newInstance
 * passes the customer name and id as extras. onCreate injects the presenter, titles the screen
 * with the name, hands the id to the presenter and loads a page. Add and delete go through the
 * presenter, whose success callbacks reload the current page. Tapping a row opens
 * AddOrEditServiceRecordActivity for that record, and onResume reloads so changes made there show
 * on return.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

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
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseAppListActivity;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit.AddOrEditServiceRecordActivity;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.dagger.CmServiceRecordModule;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.dagger.DaggerCmServiceRecordComponent;
import com.elvetec.lib.adapter.SuperAdapter;

import javax.inject.Inject;

public class CmServiceRecordNewActivity extends BaseAppListActivity implements CmServiceRecordNewContract.View {

    @BindView(R.id.edit_input_box)
    EditText mEditInputBox;
    @BindView(R.id.btn_add)
    Button mBtnAdd;

    @Inject
    CmServiceRecordPresenter mPresenter;

    private String cmId;

    public static void newInstance(Context context, String cmName, String cmId) {
        Intent intent = new Intent(context, CmServiceRecordNewActivity.class);
        intent.putExtra("name",cmName);
        intent.putExtra("id",cmId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any presenter call, since mPresenter is null until then; the
        // module passes this activity in as the view.
        DaggerCmServiceRecordComponent.builder().appComponent(SysApp.getsAppComponent()).cmServiceRecordModule(new CmServiceRecordModule(this)).build().inject(this);
        initView();
        cmId = getIntent().getStringExtra("id");
        // setCmId must come before loadPageData so the first request carries the customer id
        // rather than the presenter's empty default.
        mPresenter.setCmId(cmId);
        loadPageData(mCurrentPageIndex);
    }

    private void initView() {
        String cmName = getIntent().getStringExtra("name");
        setTitle(cmName);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_cm_service_record;
    }

    @Override
    public void loadPageData(int pageNo) {
        mPresenter.reqData(pageNo);
    }

    @Override
    public SuperAdapter initAdapter() {
        // Delete taps send only the record id; the presenter adds the customer id itself.
        CmServiceRecordAdapter cmServiceRecordAdapter = new CmServiceRecordAdapter(this, dataBean -> mPresenter.delServiceRecord(dataBean.id));
        cmServiceRecordAdapter.setOnItemClickListener((viewType, itemView, dataBean) -> AddOrEditServiceRecordActivity.newInstance(mContext,cmId,dataBean.id));
        return cmServiceRecordAdapter;
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        // Empty input shows a prompt toast instead of calling the presenter. Whitespace-only text
        // is not empty for TextUtils.isEmpty, so it is sent.
        if (view.getId() == R.id.btn_add) {
            String content = mEditInputBox.getText().toString();
            if (!TextUtils.isEmpty(content)) mPresenter.addServiceRecord(content);
            else showToast("请输入内容");
        }
    }


    @Override
    public void delServiceRecordSuccess() {
        showToast("删除成功");
        loadPageData(mCurrentPageIndex);
    }

    @Override
    public void addServiceRecordSuccess() {
        showToast("添加成功");
        loadPageData(mCurrentPageIndex);
        // The box is cleared only after the server confirms the add, so a failed add keeps the
        // typed text.
        mEditInputBox.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, which picks up records changed in the edit
        // screen.
        loadPageData(mCurrentPageIndex);
    }
}
