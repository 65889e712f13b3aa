/*
 * Shows a form for adding a new financial detail entry or editing an existing one, chosen by
 * whether the infoId extra is empty. onCreate injects the presenter and asks it for five lookup
 * lists; their callbacks either cache a list or hide its row. The field pickers turn a cached list
 * into an AlertDialog that writes the chosen label into a TextView. The on-screen text is the
 * whole form state: commit reads every field back into an AddOrEditFinancialDetailInfoEntity and
 * sends it through reqAdd or reqEdit. The customer is picked in another activity under request
 * code 100 and comes back through onActivityResult.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.AccountEntity;
import com.elvetec.cm.api.entity.FinancialDetailInfoEntity;
import com.elvetec.cm.api.entity.IncomeTypeEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditFinancialDetailInfoEntity;
import com.elvetec.cm.bean.SeleceReceUserEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.my.financialdetail.edit.dagger.AddOrEditFinancialDetailModule;
import com.elvetec.cm.moudle.my.financialdetail.edit.dagger.DaggerAddOrEditFinancialDetailComponent;
import com.elvetec.cm.util.AppUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的-财务-财务明细添加 [请求码： 100]
 */
public class AddOrEditFinancialDetailActivity extends BaseActivity implements AddOrEditFinancialDetailContract.View {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.img_account)
    ImageView imgAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.img_project)
    ImageView imgProject;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.img_in_or_out)
    ImageView imgInOrOut;
    @BindView(R.id.tv_in_or_out)
    TextView tvInOrOut;
    @BindView(R.id.img_about_user)
    ImageView imgAboutUser;
    @BindView(R.id.tv_about_user)
    TextView tvAboutUser;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.edit_all_money)
    EditText editAllMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * An empty or absent value means a new entry. Otherwise this is the id of the entry to load,
     * and commit copies it into entity.id.
     */
    private String infoId;
    /**
     * When this is "1", the commit button is hidden both in initView and after details load, so
     * the form cannot be submitted.
     */
    private String isShen;

    @Inject
    AddOrEditFinancialDetailPresenter mPresenter;

    private List<AccountEntity.ListitemBean> mAccountList;//账户列表
    private List<IncomeTypeEntity.ListitemBean> mIncomTypeList;//科目列表
    private List<CmServiceEntity.ListitemBean> mCmServiceList;//相关人列表

    /**
     * Both values travel as string extras, which onCreate reads back under the same keys.
     */
    public static void newInstance(Context context, String infoId, String isShen) {
        Intent intent = new Intent(context, AddOrEditFinancialDetailActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("isShen", isShen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initView, because in edit mode initView calls
        // mPresenter.reqDetail, and without injection mPresenter would still be null.
        DaggerAddOrEditFinancialDetailComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .addOrEditFinancialDetailModule(new AddOrEditFinancialDetailModule(this))
                .build().inject(this);

        infoId = getIntent().getStringExtra("infoId");
        isShen = getIntent().getStringExtra("isShen");
        initView();

        // The five requests are issued back to back. Until a callback stores its list, the
        // matching picker shows a toast instead of a dialog.
        mPresenter.getAccountList();
        mPresenter.getIncomTypeList();
        mPresenter.getCmServiceList();
        mPresenter.getProjectTeam();
        mPresenter.getkindzhangtao();
    }

    @BindView(R.id.liner_zhangtao)
    LinearLayout liner_zhangtao;
    @BindView(R.id.view_zhangtao)
    View view_zhangtao;
    @BindView(R.id.liner_proteam)
    LinearLayout liner_proteam;
    @BindView(R.id.view_proteam)
    View view_proteam;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_zhangtao)
    TextView tv_zhangtao;
    @BindView(R.id.tv_project_class)
    TextView tv_project_class;
    @BindView(R.id.cb_yucun)
    CheckBox cb_yucun;
    @BindView(R.id.cb_new_custom)
    CheckBox cb_new_custom;


    /**
     * Sets the toolbar title and button text for the add or edit mode, and in edit mode requests
     * the stored entry.
     */
    private void initView() {
        if (TextUtils.isEmpty(infoId)) {
            tb_mytoolbar.setTitle("新增");
            btnCommit.setText("确认添加");
        } else {
            tb_mytoolbar.setTitle("编辑");
            btnCommit.setText("保存");
            mPresenter.reqDetail(infoId);
        }
        if (isShen.equals("1")) {
            btnCommit.setVisibility(View.GONE);
        }
        // The current date-time is only a default; in edit mode reqDetailSuccess overwrites it
        // with the stored AddDate.
        tvDate.setText(AppUtil.getCurrentDateTime());
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_add_financial_detail;
    }

    /**
     * Copies the loaded entry into the views that commit later reads back.
     */
    @Override
    public void reqDetailSuccess(FinancialDetailInfoEntity entity) {
        tvDate.setText(entity.getAddDate());
        tvAccount.setText(entity.getComBank());
        tvProject.setText(entity.getZhangKind());
        // Only "1" shows "进账"; any other value, including null, shows "出账". commit maps the text
        // back, so a round trip turns a non-"1" value into "0".
        tvInOrOut.setText("1".equals(entity.getIsIn()) ? "进账" : "出账");
        tvAboutUser.setText(entity.getAboutUser());
        editNote.setText(entity.getTitle());
        editAllMoney.setText(entity.getJinE());
        tv_zhangtao.setText(entity.getZhangTao());
        tv_project_class.setText(entity.getTeam());
        // Each flag equal to "1" checks its box. Other values leave the box as it is and never
        // uncheck it.
        if ("1".equals(entity.IsYuCun)) {
            cb_yucun.setChecked(true);
        }
        if ("1".equals(entity.IsNewMember)) {
            cb_new_custom.setChecked(true);
        }
        // Keeps the loaded customer id, so saving without picking a new customer resends it as
        // pMemberID.
        customerId = entity.getpMemberID();
        btnCommit.setVisibility(entity.isActEdit() ? View.VISIBLE : View.GONE);
        // This has to follow the isActEdit line above, otherwise that line could make the button
        // visible again when isShen is "1".
        if (isShen.equals("1")) {
            btnCommit.setVisibility(View.GONE);
        }
    }

    /**
     * After adding, the screen closes. reqEditSuccess only shows a toast and stays open.
     */
    @Override
    public void reqAddSuccess() {
        showToast("添加成功");
        finish();
    }

    /**
     * No list objects are kept for the picked values; every field is taken from the text the views
     * currently show.
     */
    private void commit() {
        AddOrEditFinancialDetailInfoEntity entity = new AddOrEditFinancialDetailInfoEntity();
        entity.AddDate = tvDate.getText().toString();
        entity.ComBank = tvAccount.getText().toString();
        entity.ZhangKind = tvProject.getText().toString();
        // The label text is turned back into a flag: "进账" gives "1", and anything else, such as
        // "出账", gives "0".
        entity.IsIn = "进账".equals(tvInOrOut.getText().toString()) ? "1" : "0";
        entity.AboutUser = tvAboutUser.getText().toString();
        entity.Title = editNote.getText().toString();
        entity.JinE = editAllMoney.getText().toString();
        // A null or empty customerId is sent as an empty string rather than null.
        entity.pMemberID = TextUtils.isEmpty(customerId) ? "" : customerId;
        entity.ZhangTao = tv_zhangtao.getText().toString();
        entity.Team  = tv_project_class.getText().toString();
        // An unchecked box sends an empty string, not "0".
        if (cb_yucun.isChecked()) {
            entity.IsYuCun = "1";
        } else {
            entity.IsYuCun = "";
        }
        if (cb_new_custom.isChecked()) {
            entity.IsNewMember = "1";
        } else {
            entity.IsNewMember = "";

        }
        // An empty infoId means add; otherwise the id is attached and an edit is requested.
        if (TextUtils.isEmpty(infoId)) {//新增
            mPresenter.reqAdd(entity);
        } else {
            entity.id = infoId;
            mPresenter.reqEdit(entity);
        }

    }

    /**
     * Dismissing the dialog starts nothing. Each choice opens its selection screen with request
     * code 100, so the result lands in the REQUESTCODE_SELECT_RECE_USER branch of
     * onActivityResult. The first two choices open the same activity, passing 0 or 1.
     */
    private void showCmSelectSourcePageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择来源");
        final String[] items = new String[]{"客户公海", "我的客户", "合作客户",};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        CmHighSeaOrMyCmActivity.newInstance(AddOrEditFinancialDetailActivity.this, 0, true, 100);
                        break;
                    case 1:
                        CmHighSeaOrMyCmActivity.newInstance(AddOrEditFinancialDetailActivity.this, 1, true, 100);
                        break;
                    case 2:
                        CooperativeCmActivity.newInstance(AddOrEditFinancialDetailActivity.this, true, 100);
                        break;
                }
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Must stay equal to the literal 100 passed in showCmSelectSourcePageDialog; otherwise
     * returned picks would be ignored.
     */
    public static final int REQUESTCODE_SELECT_RECE_USER = 100;
    public static final int REQUESTCODE_SCAN_CODE = 101;
    /**
     * Set either by a returned customer pick or by a loaded entry, and sent as pMemberID in
     * commit.
     */
    private String customerId;

    /**
     * A result other than RESULT_OK leaves the form unchanged. For a customer pick, the "id" extra
     * becomes customerId, and the "receUser" JSON is parsed with fastjson only to show its name in
     * tv_customer.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;//扫描失败或者选择失败
        }
        if (requestCode == REQUESTCODE_SELECT_RECE_USER && data != null) {
            String jsonString = data.getStringExtra("receUser");
            customerId = data.getStringExtra("id");
            SeleceReceUserEntity receUserEntity = JSON.parseObject(jsonString, SeleceReceUserEntity.class);
            tv_customer.setText(receUserEntity.name);
        }
    }

    /**
     * Each icon and its label share a case, so tapping either opens the same picker. A view id
     * missing from the annotation never reaches this method.
     */
    @OnClick({R.id.tv_customer, R.id.img_zhangtao, R.id.tv_zhangtao, R.id.img_project_class, R.id.tv_project_class, R.id.img_in_or_out, R.id.tv_in_or_out, R.id.tv_date, R.id.img_account, R.id.tv_account, R.id.img_project, R.id.tv_project, R.id.img_about_user, R.id.tv_about_user, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showDatePickerDialog();
                break;
            case R.id.img_account:
            case R.id.tv_account:
                showAccountListSelectDialog();
                break;
            case R.id.img_project:
            case R.id.tv_project:
                showIncomTypeListSelectDialog();
                break;
            case R.id.img_in_or_out:
            case R.id.tv_in_or_out:
                showInOrOutSelectDialog();
                break;
            case R.id.img_about_user:
            case R.id.tv_about_user:
                showCmServiceListSelectDialog();
                break;
            case R.id.btn_commit:
                commit();
                break;
            case R.id.tv_customer:
                showCmSelectSourcePageDialog();

                break;
            case R.id.img_zhangtao:
            case R.id.tv_zhangtao:
                showZhangTaoListSelectDialog();
                break;
            case R.id.img_project_class:
            case R.id.tv_project_class:
                showProTeamListSelectDialog();
                break;
            default:
                break;
        }
    }


    @Override
    public void reqEditSuccess() {
        showToast("编辑成功");
    }

    /**
     * Callbacks like this one only cache the list. The picker reads the cached list later, so a
     * newer result replaces the older one.
     */
    @Override
    public void getAccountListSuccess(List<AccountEntity.ListitemBean> list) {
        mAccountList = list;
    }

    @Override
    public void getIncomTypeListSuccess(List<IncomeTypeEntity.ListitemBean> list) {
        mIncomTypeList = list;
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        mCmServiceList = list;
    }

    /**
     * A null or empty project team list hides both the row and its divider, and leaves mProList
     * unset.
     */
    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list) {
        if (list != null && list.size() > 0) {
            mProList = list;
        } else {
            view_proteam.setVisibility(View.GONE);
            liner_proteam.setVisibility(View.GONE);

        }
    }

    /**
     * Same rule as the project team callback: with no entries, the row and divider are hidden and
     * mZhangTaoList stays unset.
     */
    @Override
    public void getkindzhangtaoSuc(List<CmServiceEntity.ListitemBean> list) {
        if (list != null && list.size() > 0) {
            mZhangTaoList = list;
        } else {
            view_zhangtao.setVisibility(View.GONE);
            liner_zhangtao.setVisibility(View.GONE);

        }
    }

    //账户选择
    private void showAccountListSelectDialog() {
        // Labels are built in list order from getComBank. Only the chosen label's text is kept,
        // not its list item.
        if (mAccountList != null && mAccountList.size() > 0) {
            String[] arr = new String[mAccountList.size()];
            for (int i = 0; i < mAccountList.size(); i++) {
                arr[i] = mAccountList.get(i).getComBank();
            }
            doShowDialog("选择账户", arr, tvAccount);
        } else {
            showToast("没有获取到账户列表");
        }
    }

    private List<ProjectTeamEntity.ListitemBean> mProList;//项目组列表

    private List<CmServiceEntity.ListitemBean> mZhangTaoList;//账套列表

    /**
     * Builds labels from each item's TeamKind in list order and writes the choice into
     * tv_project_class.
     */
    private void showProTeamListSelectDialog() {
        if (mProList != null && mProList.size() > 0) {
            String[] arr = new String[mProList.size()];
            for (int i = 0; i < mProList.size(); i++) {
                arr[i] = mProList.get(i).TeamKind;
            }
            doShowDialog("选择项目组", arr, tv_project_class);
        } else {
            showToast("没有获取到项目组列表");
        }
    }

    /**
     * Builds labels from each item's ZhangTao in list order and writes the choice into
     * tv_zhangtao.
     */
    private void showZhangTaoListSelectDialog() {
        if (mZhangTaoList != null && mZhangTaoList.size() > 0) {
            String[] arr = new String[mZhangTaoList.size()];
            for (int i = 0; i < mZhangTaoList.size(); i++) {
                arr[i] = mZhangTaoList.get(i).ZhangTao;
            }
            doShowDialog("选择账套", arr, tv_zhangtao);
        } else {
            showToast("没有获取到账套列表");
        }
    }

    //科目选择
    private void showIncomTypeListSelectDialog() {
        // Builds labels from getZhangKind in list order and writes the choice into tvProject.
        if (mIncomTypeList != null && mIncomTypeList.size() > 0) {
            String[] arr = new String[mIncomTypeList.size()];
            for (int i = 0; i < mIncomTypeList.size(); i++) {
                arr[i] = mIncomTypeList.get(i).getZhangKind();
            }
            doShowDialog("选择科目", arr, tvProject);
        } else {
            showToast("没有获取到科目列表");
        }
    }

    //进出账类型选择
    private void showInOrOutSelectDialog() {
        // These two labels are exactly the strings that commit and reqDetailSuccess compare
        // against, so renaming one breaks the IsIn mapping.
        doShowDialog("选择进出账类型", new String[]{"进账", "出账"}, tvInOrOut);
    }

    //相关人选择
    private void showCmServiceListSelectDialog() {
        // Builds labels from each item's UserName in list order and writes the choice into
        // tvAboutUser.
        if (mCmServiceList != null && mCmServiceList.size() > 0) {
            String[] arr = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                arr[i] = mCmServiceList.get(i).UserName;
            }
            doShowDialog("选择相关人", arr, tvAboutUser);
        } else {
            showToast("没有获取到相关人列表");
        }
    }

    /**
     * Writes the tapped label into the target view. For example, tapping index 1 of {"进账", "出账"}
     * sets tvInOrOut to "出账", which commit then sends as IsIn "0".
     */
    private void doShowDialog(String title, String[] arr, TextView textView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(arr, (dialog, which) -> {
            textView.setText(arr[which]);
        });

        builder.setCancelable(true);
        builder.show();
    }

    /**
     * The picker opens on today's date. The chosen date is not shown directly; it is passed on to
     * the time picker, so cancelling the time picker leaves tvDate unchanged.
     */
    public void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (DatePicker view, int year, int month, int dayOfMonth) -> {
                    // The month from the picker is zero-based, hence the plus one, and no padding
                    // is added: month index 2 and day 5 give year-3-5.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(year);
                    stringBuilder.append("-");
                    stringBuilder.append(month + 1);
                    stringBuilder.append("-");
                    stringBuilder.append(dayOfMonth);
                    showTimePickerDialog(stringBuilder.toString());
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour picker at the current time, then writes the date plus time into tvDate.
     */
    public void showTimePickerDialog(String date) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext,
                (view, hourOfDay, minute) -> {
                    // Hour and minute are not padded: hour 9 and minute 5 produce "9:5:00" after
                    // the date and a space.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(date);
                    stringBuilder.append(" ");
                    stringBuilder.append(hourOfDay);
                    stringBuilder.append(":");
                    stringBuilder.append(minute);
                    stringBuilder.append(":00");
                    tvDate.setText(stringBuilder.toString());
                },
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }


}
