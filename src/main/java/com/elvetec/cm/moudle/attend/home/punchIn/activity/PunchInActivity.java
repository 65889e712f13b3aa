/*
 * Screen for creating or editing one record: the user picks an employee, a date, one of the time
 * points loaded for that employee, and a reason, then submits them through the injected presenter.
 * onCreate injects dependencies before initView, because initView already calls mPresenter; it
 * then requests the employee list. Every time-point load rebuilds the radio buttons, and in edit
 * mode the first load also requests the record's details, which preselect the name, time point,
 * date and reason. chooseTimePointId, chooseTimePoint, mCmServiceList, isEdit and itemBean carry
 * state between these asynchronous callbacks.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.punchIn.BukaInfoByIdEntity;
import com.elvetec.cm.api.entity.punchIn.BukaRecordListEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInContract;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.DaggerPunchInComponent;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInModule;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInPresenter;
import com.elvetec.cm.moudle.attend.home.punchIn.view.FlowRadioGroup;
import com.elvetec.cm.view.dialog.FilterByDateDialog;
import com.elvetec.lib.floatingview.utils.ScreenUtils;
import com.elvetec.lib.util.CacheHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 补卡
 *
 */
public class PunchInActivity extends BaseActivity implements PunchInContract.View {

    @BindView(R.id.et_yuanyin)
    EditText etYuanyin;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lienr_buka)
    LinearLayout lienr_buka;
    @Inject
    PunchInPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;
    @BindView(R.id.radioGroup)
    FlowRadioGroup radioGroup;

    private List<CmServiceEntity.ListitemBean> mCmServiceList;
    /**
     * Index of the chosen time point in the last loaded list; null until one is picked, and set to
     * -1 when the employee changes.
     */
    private Integer chooseTimePointId = null;
    /**
     * Text of the chosen time point; it is appended after the date on submit, and an empty value
     * blocks submission even when the id is -1.
     */
    private String chooseTimePoint = "";
    private boolean isEdit;//是否是编辑状态
    private BukaRecordListEntity.ItemBean itemBean;

    /**
     * Starts the screen without an "isEdit" extra, so initView treats it as a new record.
     */
    public static void newInstance(Context mContext) {
        mContext.startActivity(new Intent(mContext, PunchInActivity.class));
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_punch_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerPunchInComponent.builder().appComponent(SysApp.getsAppComponent())
                .punchInModule(new PunchInModule(this)).build().inject(this);
        initView();
        mPresenter.getCmServiceList();
    }

    private void initView() {
        tb_mytoolbar.setTitle("补卡");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // In edit mode itemBean must be present, because it is read here, at commit time and
            // in getbukatimesSucc.
            itemBean = (BukaRecordListEntity.ItemBean) getIntent().getSerializableExtra("itemBean");
            mPresenter.getbukatimes(itemBean.getUserName());
        } else {
            // In create mode the employee defaults to the cached login user; a failure while
            // parsing or requesting is caught and printed, which leaves the time-point group
            // empty.
            String appuserinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
            LoginUserInfoEntity loginUserInfoEntity = null;
            try {
                loginUserInfoEntity = JSON.parseObject(appuserinfo, LoginUserInfoEntity.class);
                if (loginUserInfoEntity != null) {
                    // The tag keeps the user id and the text keeps the name; only the name text is
                    // submitted and used to load time points.
                    tvName.setTag(loginUserInfoEntity.getUserID());
                    tvName.setText(loginUserInfoEntity.getUserName());
                }

                mPresenter.getbukatimes(loginUserInfoEntity.getUserName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_time, R.id.img_time, R.id.tv_name, R.id.img_name, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
            case R.id.img_time:
                // Only the start date from the dialog is used, and the end date is hidden.
                FilterByDateDialog dialog = new FilterByDateDialog(mContext, (startDate, endDate) -> {
                    tvTime.setText(startDate);
                });
                dialog.setHideEnd();
                dialog.show();
                break;
            case R.id.tv_name:
            case R.id.img_name:
                showCmServiceListSelectDialog();
                break;
            case R.id.btn_commit:
                //提交申请
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    showToast("请选择补卡时间");
                    return;
                }
                if (chooseTimePointId == null || TextUtils.isEmpty(chooseTimePoint)) {
                    showToast("请选择补卡时间点");
                    return;
                }
                if (TextUtils.isEmpty(etYuanyin.getText().toString())) {
                    showToast("请输入补卡事由");
                    return;
                }
                // "0" marks a new record; an edit reuses the item's id when it is non-empty.
                String id = "0";
                if (isEdit && !TextUtils.isEmpty(itemBean.getId())) {
                    id = itemBean.getId();
                }
                // For example, index 2 with the text "18:00" and picked date D sends type "2" and
                // buKaDate "D 18:00".
                mPresenter.bukasave(id, chooseTimePointId + "", tvName.getText().toString(), tvTime.getText().toString()+" "+chooseTimePoint, etYuanyin.getText().toString());
                break;
        }
    }

    //补卡人列表
    private void showCmServiceListSelectDialog() {
        // The list arrives asynchronously from getCmServiceListSuc, so it may still be null or
        // empty when the user taps.
        if (mCmServiceList == null || mCmServiceList.size() <= 0) {
            showToast("没有获取到员工列表");
            return;
        }
        // The names array is index-aligned with mCmServiceList, so the dialog's which selects the
        // matching UserID at doShowDialog.
        String[] strings = new String[mCmServiceList.size()];
        for (int i = 0; i < mCmServiceList.size(); i++) {
            strings[i] = mCmServiceList.get(i).UserName;
        }
        //选择对话框
        doShowDialog("选择员工", strings, tvName);
    }

    private void doShowDialog(String title, final String[] strings, final TextView view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(strings, (dialog, which) -> {
            // getbukatimesSucc only appends buttons, so the old ones and the old selection are
            // cleared before the new employee's time points load. The name is now non-empty, so an
            // edit does not reload the details.
            radioGroup.removeAllViews();
            chooseTimePointId = -1;
            chooseTimePoint = "";
            view.setText(strings[which]);
            view.setTag(mCmServiceList.get(which).UserID);
            mPresenter.getbukatimes(view.getText().toString());
        });
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitemBeans) {
        mCmServiceList = listitemBeans;
    }

    @Override
    public void getbukatimesSucc(List<String> list) {
        // Each button's id equals its index, 0 to n-1, and a click records that index and its text
        // as the current choice.
        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(list.get(i));
            radioButton.setId(i);
            radioButton.setTextColor(getResources().getColor(R.color.grey_666666));
            radioButton.setTextSize(14);
            radioButton.setWidth((int) ScreenUtils.dp2px(this, 100));
            radioButton.setChecked(true);
            final int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseTimePointId = finalI;
                    chooseTimePoint = list.get(finalI);
                }
            });
            radioGroup.addView(radioButton);
        }
        // Leaves every button unchecked so nothing is preselected; reading children 0 to n-1
        // matches the new buttons only when the group was empty beforehand.
        for (int i = 0; i < list.size(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setChecked(false);
        }
        // The details are fetched only in edit mode and only while the name is still empty, which
        // means on the first time-point load.
        if (isEdit && TextUtils.isEmpty(tvName.getText().toString())){
            mPresenter.getbukainfo(itemBean.getId());
        }
    }

    @Override
    public void bukasaveSucc() {
        // The EventBus message tells listeners whether an edit or a new application succeeded
        // before the screen closes.
        if (isEdit){
            EventBus.getDefault().post(new EventBusMessage("editPunchInSuccess", "editPunchInSuccess"));
            showToast("修改成功");
        }else {
            EventBus.getDefault().post(new EventBusMessage("applyPunchInSuccess", "applyPunchInSuccess"));
            showToast("申请成功");
        }

        finish();
    }

    @Override
    public void bukaInfoSucc(BukaInfoByIdEntity response) {
        tvName.setTag(response.getUserID());
        tvName.setText(response.getUserName());
        // type is a time-point index and must fall within the buttons present. For example, with 4
        // buttons and type "2", buttons 1 and 3 are checked and unchecked, then button 2 is
        // checked and stored as the choice. With type "1", index 0 is skipped because 0 is not
        // above 0.
        if (radioGroup.getChildCount()-1 >= Integer.valueOf(response.getType())){
            if (Integer.parseInt(response.getType())-1>0){
                RadioButton radioButton= (RadioButton) radioGroup.getChildAt(Integer.parseInt(response.getType())-1);
                radioButton.setChecked(true);
                radioButton.setChecked(false);
            }
            if (Integer.parseInt(response.getType())+1 <= radioGroup.getChildCount()-1){
                RadioButton radioButton= (RadioButton) radioGroup.getChildAt(Integer.parseInt(response.getType())+1);
                radioButton.setChecked(true);
                radioButton.setChecked(false);
            }
            RadioButton radioButton= (RadioButton) radioGroup.getChildAt(Integer.parseInt(response.getType()));
            radioButton.setChecked(true);
            chooseTimePointId = Integer.parseInt(response.getType());
            chooseTimePoint = radioButton.getText().toString();
        }
        // The stored value is a full timestamp, and only its date part is shown; if parsing fails,
        // the date field stays unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        try {
            Date date = formatter.parse(response.getBuKaDate());
            tvTime.setText(new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        etYuanyin.setText(response.getAddReason());
        // Moves the cursor to the end of the restored reason.
        etYuanyin.setSelection(response.getAddReason().length());
    }
}
