/*
 * Screen for filing a new leave request or editing an existing one. onCreate injects the
 * presenter, then fills the form from the intent's record in edit mode or from the cached
 * logged-in user otherwise. It then asks the presenter for the staff list and the leave types,
 * which arrive through getCmServiceListSuc and getkindqingjiaSucc and back the two pick-lists.
 * Start and end times are chosen with a date dialog followed by a time dialog, and each pick
 * recomputes the hours field. Submit validates every field, sends the form to the presenter, and
 * on applicationSucc posts an EventBus message and closes.
 */
package com.elvetec.cm.moudle.attend.home.leave.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.leave.QingjiaKindEntity;
import com.elvetec.cm.api.entity.leave.QingjiaRecordEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.moudle.attend.home.leave.LeaveContract;
import com.elvetec.cm.moudle.attend.home.leave.dagger.DaggerLeaveComponent;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeaveModule;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeavePresenter;
import com.elvetec.lib.util.CacheHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LeaveApplicationActivity extends BaseActivity implements LeaveContract.View {

    @Inject
    LeavePresenter mPresenter;

    @Inject
    AppRepository mAppRepository;

    @BindView(R.id.et_time_start)
    TextView tvStartTime;

    @BindView(R.id.et_time_end)
    TextView tvEndTime;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.et_time_hour)
    EditText etimeHour;

    @BindView(R.id.et_yuanyin)
    EditText etYuanyin;

    /**
     * Staff list from the presenter, null until getCmServiceListSuc runs; the name dialog maps a
     * tapped index straight into it.
     */
    private List<CmServiceEntity.ListitemBean> mCmServiceList;
    /**
     * Leave types from the presenter, null until getkindqingjiaSucc runs; its indexes match the
     * labels shown in the type dialog.
     */
    private List<QingjiaKindEntity.ItemBean> mQingjiaKindList;

    /**
     * Record being edited, read from the intent's "itemBean" extra; only set when isEdit is true.
     */
    private QingjiaRecordEntity.ItemBean intentBean;

    /**
     * Read from the intent's "isEdit" extra; it decides the form prefill, the id sent on submit
     * and which EventBus message follows success.
     */
    private boolean isEdit;


    /**
     * Starts the screen with no extras, so it opens in new-application mode.
     */
    public static void newInstance(Context context){
        Intent intent = new Intent(context,LeaveApplicationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_leave_application;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before initView and the presenter calls below, because mPresenter
        // is null until then.
        DaggerLeaveComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .leaveModule(new LeaveModule(this))
                .build()
                .inject(this);

        // initView runs before the list requests so that intentBean is already set when
        // getkindqingjiaSucc tries to match the record's type.
        initView();
        mPresenter.getCmServiceList();
        mPresenter.getkindqingjia();
    }

    private void initView() {
        tb_mytoolbar.setTitle("请假");

        isEdit = getIntent().getBooleanExtra("isEdit",false);

        if(isEdit){
            // In edit mode the name's tag holds the record's user id and the fields show the
            // stored values; the type field stays empty until the type list arrives.
            intentBean = (QingjiaRecordEntity.ItemBean) getIntent().getSerializableExtra("itemBean");
            tvName.setTag(intentBean.getUserID());
            tvName.setText(intentBean.getUserName());
            tvStartTime.setText(intentBean.getStartDate());
            tvEndTime.setText(intentBean.getEndDate());
            etimeHour.setText(intentBean.getHours());
            etYuanyin.setText(intentBean.getAddReason());
            // Places the cursor after the prefilled reason.
            etYuanyin.setSelection(intentBean.getAddReason().length());
        }else{
            // New applications default to the logged-in user, read from the cached "appuserinfo"
            // JSON; a parse failure is only logged and leaves the name empty.
            String userData = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
            try {
                LoginUserInfoEntity entity = JSON.parseObject(userData, LoginUserInfoEntity.class);
                if(entity != null){
                    tvName.setTag(entity.getUserID());
                    tvName.setText(entity.getUserName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the whole hours between two "yyyy-MM-dd HH:mm:ss" strings, rounding up only when the
     * leftover minutes exceed 30, and drops seconds. Example: a gap of 1 day 2 hours 45 minutes
     * gives 24 + 2 + 1 = 27, while 2 hours 30 minutes gives 2. It returns 0 when either string is
     * empty, shows a toast and returns 0 when the end is not after the start, and throws on
     * unparseable text.
     */
    public long dateDiff(String startTime, String endTime) throws Exception {
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数
            long ns = 1000;// 一秒钟的毫秒数
            long diff;
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            if(diff <= 0){
                showToast("请重新选择时间");
                return 0;
            }
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns;// 计算差多少秒//输出结果
            System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟"
                    + sec + "秒。");
            return day*24 + hour + (min > 30 ? 1 : 0);
        }else{
            return 0;
        }

    }

    /**
     * One handler for every clickable view: name and type open pick-lists, the two time fields
     * open pickers, and commit validates then submits.
     */
    @OnClick({R.id.btn_commit,R.id.tv_class,R.id.img_class,R.id.tv_name,R.id.img_name,R.id.et_time_start,R.id.et_time_end})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Checks run in form order and stop at the first missing value with a toast; the
                // type also needs a tag, which only a dialog pick or the edit-mode match sets.
                if(TextUtils.isEmpty(tvName.getText().toString())){
                    showToast("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(tvClass.getText().toString()) || tvClass.getTag() == null){
                    showToast("请选择类型");
                    return;
                }
                if(TextUtils.isEmpty(tvStartTime.getText().toString())){
                    showToast("请选择开始时间");
                    return;
                }
                if(TextUtils.isEmpty(tvEndTime.getText().toString())){
                    showToast("请选择结束时间");
                    return;
                }
                if(TextUtils.isEmpty(tvEndTime.getText().toString())){
                    showToast("请选择结束时间");
                    return;
                }
                if(TextUtils.isEmpty(etimeHour.getText().toString())){
                    showToast("请输入请假时长");
                    return;
                }
                if(TextUtils.isEmpty(etYuanyin.getText().toString())){
                    showToast("请输入请假事由");
                    return;
                }

                // "0" marks a new application; in edit mode the existing record's id is sent
                // instead.
                String qingjiaId = "0";

                if(isEdit && intentBean != null){
                    qingjiaId = intentBean.getId();
                }

                // Arguments follow the presenter's order: id, type id from the tag, the name
                // field's text, start, end, hours and reason.
                mPresenter.application(qingjiaId,(String)tvClass.getTag(),tvName.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),etimeHour.getText().toString(),etYuanyin.getText().toString());
                break;
            case R.id.tv_name:
            case R.id.img_name:
                showCmServiceListSelectDialog();
                break;
            case R.id.tv_class:
            case R.id.img_class:
                showKindSelectDialog();
                break;
            case R.id.et_time_start:
                showDatePickerDialog(tvStartTime);
                break;
            case R.id.et_time_end:
                showDatePickerDialog(tvEndTime);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date picker seeded from the field's current value, or from now if the field is empty
     * or unparseable, then chains into the time picker. The chosen date is passed as
     * "year-month-day", with the month shifted by one because the picker counts from 0, and with
     * no zero padding added.
     */
    public void showDatePickerDialog(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        if(!TextUtils.isEmpty(textView.getText().toString())){
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                calendar.setTimeInMillis(sd.parse(textView.getText().toString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        new DatePickerDialog(LeaveApplicationActivity.this, (view, year, monthOfYear, dayOfMonth) -> showTimePickerDialog(textView,year+"-"+(monthOfYear+1)+"-"+dayOfMonth), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();

    }

    /**
     * Second step of picking a time: seeds the clock from the field, writes "date H:m:00" into it,
     * then recomputes the hours field from both time fields, so the hours update whenever either
     * end changes. Unpadded values such as "9:5:00" still parse with the same pattern, and an
     * empty other field gives 0.
     */
    public void showTimePickerDialog(TextView textView,String date) {
        Calendar calendar = Calendar.getInstance();
        if(!TextUtils.isEmpty(textView.getText().toString())){
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                calendar.setTimeInMillis(sd.parse(textView.getText().toString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        new TimePickerDialog(mContext,
                (view, hourOfDay, minute) -> {
                    textView.setText(date+" "+hourOfDay + ":" + minute + ":00");
                    try {
                        etimeHour.setText(dateDiff(tvStartTime.getText().toString(),tvEndTime.getText().toString()) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mListitems) {
        mCmServiceList = mListitems;
    }

    /**
     * Builds the staff dialog labels from UserName in list order; shows a toast instead when the
     * list is missing or empty.
     */
    private void showCmServiceListSelectDialog() {
        if(mCmServiceList != null && mCmServiceList.size() > 0){
            String[] items = new String[mCmServiceList.size()];
            for(int i=0; i<mCmServiceList.size(); i++){
                items[i] = mCmServiceList.get(i).UserName;
            }
            doShowDialog("选择员工",items,tvName);
        }else{
            showToast("没有获取到员工列表");
        }
    }

    /**
     * On a pick, shows the label and stores that staff member's UserID as the view's tag; the
     * index lines up only because the labels were built from mCmServiceList in the same order.
     */
    private void doShowDialog(String title, final String[] items, final TextView textView){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, (arg0, arg1) -> {
            textView.setText(items[arg1]);
            textView.setTag(mCmServiceList.get(arg1).UserID);
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Works like the staff dialog but for leave types, using class names as labels.
     */
    private void showKindSelectDialog() {
        if(mQingjiaKindList != null && mQingjiaKindList.size() > 0){
            String[] items = new String[mQingjiaKindList.size()];
            for(int i=0; i<mQingjiaKindList.size(); i++){
                items[i] = mQingjiaKindList.get(i).getClassName();
            }
            doShowKindDialog("选择类型",items,tvClass);
        }else{
            showToast("没有获取到类型列表");
        }
    }

    /**
     * Stores the picked type's class id as the tag, which submit reads as the type id.
     */
    private void doShowKindDialog(String title, final String[] items, final TextView textView){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, (arg0, arg1) -> {
            textView.setText(items[arg1]);
            textView.setTag(mQingjiaKindList.get(arg1).getClassId());
        });
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void applicationSucc() {
        // Posts "editLeaveSuccess" or "applyLeaveSuccess" depending on the mode, then closes the
        // screen.
        if(isEdit){
            EventBus.getDefault().post(new EventBusMessage("editLeaveSuccess","editLeaveSuccess"));
            showToast("修改成功");
        }else{
            EventBus.getDefault().post(new EventBusMessage("applyLeaveSuccess","applyLeaveSuccess"));
            showToast("申请成功");
        }
        finish();
    }

    @Override
    public void getkindqingjiaSucc(List<QingjiaKindEntity.ItemBean> listItems) {
        mQingjiaKindList = listItems;
        // Re-reads the flag from the intent. In edit mode the record's type is matched against
        // class names, and if several match, the last one wins because the loop does not stop.
        Boolean isEdit = getIntent().getBooleanExtra("isEdit",false);
        if(isEdit && intentBean != null){
            for(QingjiaKindEntity.ItemBean bean:mQingjiaKindList){
                if(bean.getClassName().equals(intentBean.getType())){
                    tvClass.setText(bean.getClassName());
                    tvClass.setTag(bean.getClassId());
                }
            }
        }
    }
}
