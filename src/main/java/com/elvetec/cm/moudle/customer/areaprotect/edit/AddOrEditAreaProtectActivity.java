/*
 * Form screen that creates a new area-protect record or edits an existing one, depending on
 * whether an infoId extra was passed. On create it injects the presenter and requests the area
 * list. It loads the project-team and customer-service lists from the cache or asks the presenter
 * for them, and in edit mode it requests the record's detail. Taps open pick dialogs whose choices
 * are written into the form's text views. The address picker chains up to four levels of dialogs
 * and builds comma-joined text. commit() copies every field into an entity for add or edit, and
 * the presenter reports back through the View callbacks.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.AreaProtectDetailEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditAreaProtectEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.customer.areaprotect.edit.dagger.AddOrEditAreaProtectModule;
import com.elvetec.cm.moudle.customer.areaprotect.edit.dagger.DaggerAddOrEditAreaProtectComponent;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AddOrEditAreaProtectActivity extends BaseActivity implements AddOrEditAreaProtectContract.View {
    @Inject
    AddOrEditAreaProtectPresenter mPresenter;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    /**
     * Empty or null means add mode, and any other value is the record id used for the detail
     * request and for editing.
     */
    String infoId;
    @BindView(R.id.edit_team)
    TextView edit_team;
    @BindView(R.id.view_id)
    View view_id;
    @BindView(R.id.liner_time)
    LinearLayout liner_time;
    @BindView(R.id.edit_kefu)
    TextView edit_kefu;
    @BindView(R.id.edit_cm_name)
    EditText mEditCmName;
    @BindView(R.id.edit_phone_num)
    EditText mEditPhoneNum;
    @BindView(R.id.img_addr)
    ImageView mImgAddr;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.edit_product)
    EditText mEditProduct;
    @BindView(R.id.edit_note)
    EditText mEditNote;
    @BindView(R.id.edit_adress)
    EditText mEditAdress;
    @BindView(R.id.edit_time)
    TextView edit_time;
    /**
     * Stays null until it is filled from the cache or by getProjectTeamSuccess. The team dialog is
     * not shown while it is null.
     */
    private List<ProjectTeamEntity.ListitemBean> mProjectTeamEntityList;
    private List<CmServiceEntity.ListitemBean> mCmServiceList = new ArrayList<>();

    public static void newInstance(Context context, String infoId) {
        Intent intent = new Intent(context, AddOrEditAreaProtectActivity.class);
        intent.putExtra("infoId", infoId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mPresenter is used below, or the presenter calls would hit a
        // null field.
        DaggerAddOrEditAreaProtectComponent.builder().appComponent(SysApp.getsAppComponent())
                .addOrEditAreaProtectModule(new AddOrEditAreaProtectModule(this))
                .build().inject(this);

        // Read before initView because initView branches on it to choose the title and the add or
        // edit setup.
        infoId = getIntent().getStringExtra("infoId");
        mPresenter.getAreaList();
        initView();

    }

    private void initView() {
        String customerTeam = CacheHelper.getInstance().getCacheData("CustomerTeam", false, null);
        if (!TextUtils.isEmpty(customerTeam)) {
            // The cached JSON is parsed with fastjson, and only its listitem list is kept. A cache
            // hit avoids the presenter request entirely.
            mProjectTeamEntityList = JSONObject.parseObject(customerTeam, ProjectTeamEntity.class).listitem;
            if (mProjectTeamEntityList != null) {
                int size = mProjectTeamEntityList.size();
            }
        } else {
            mPresenter.getProjectTeam();
        }

        String customerCmService = CacheHelper.getInstance().getCacheData("CustomerCmService", false, null);
        if (!TextUtils.isEmpty(customerCmService)) {
            mCmServiceList = JSONObject.parseObject(customerCmService, CmServiceEntity.class).listitem;
        } else {
            mPresenter.getCmServiceList();
        }


        // In add mode the id and expiry-time rows are hidden. In edit mode the detail request
        // later fills every field through reqDetailSuccess.
        if (TextUtils.isEmpty(infoId)) {
            tb_mytoolbar.setTitle("新增");
            view_id.setVisibility(View.GONE);
            liner_time.setVisibility(View.GONE);
        } else {
            tb_mytoolbar.setTitle("编辑");
            mPresenter.reqDetail(infoId);
        }
    }

    @OnClick({R.id.btn_commit, R.id.edit_kefu, R.id.edit_team, R.id.edit_time, R.id.tv_addr, R.id.img_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.edit_team:
                // The size check is always true, so only the null check decides whether the dialog
                // opens.
                if (mProjectTeamEntityList != null && mProjectTeamEntityList.size() >= 0) {
                    showProjectTeamListDialog();
                }
                break;
            case R.id.edit_kefu:
                if (mCmServiceList != null && mCmServiceList.size() >= 0) {
                    showCmServiceListDialog();
                }
                break;
            case R.id.img_addr:
            case R.id.tv_addr:
                showAreaListDialog();
                break;
            case R.id.edit_time:
                showDatePickerDialog();
                break;
        }
    }

    private void showProjectTeamListDialog() {

        if (mProjectTeamEntityList != null) {
            final String[] teamNames = new String[mProjectTeamEntityList.size()];
            for (int i = 0; i < mProjectTeamEntityList.size(); i++) {
                teamNames[i] = mProjectTeamEntityList.get(i).TeamKind;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择项目组");
            // The index which matches the list order, so the chosen TeamKind is written straight
            // into the team field.
            builder.setItems(teamNames, (dialog, which) -> edit_team.setText(teamNames[which]));
            builder.setCancelable(true);
            builder.show();
        }

    }

    /**
     * 显示日期选择器
     */
    public void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based, hence the + 1. Month index 2 and day 5 give "year-3-5", with no
        // zero padding.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> showTimePickerDialog(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 显示时间选择器
     */
    public void showTimePickerDialog(String time) {
        final Calendar calendar = Calendar.getInstance();
        // The final text appends hour, minute and a fixed ":00" with no padding. Hour 9 and minute
        // 7 give "year-3-5 9:7:00".
        TimePickerDialog dialog = new TimePickerDialog(mContext, (timePicker, i, i1) ->
                edit_time.setText(time + " " + i + ":" + i1 + ":00"), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        dialog.show();
    }


    /**
     * 选择客服
     */
    private void showCmServiceListDialog() {
        if (mCmServiceList != null) {
            final String[] teamNames = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                teamNames[i] = mCmServiceList.get(i).UserName;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择客服");
            builder.setItems(teamNames, (dialog, which) -> edit_kefu.setText(teamNames[which]));
            builder.setCancelable(true);
            builder.show();
        }

    }

    /**
     * Every value is taken as displayed text, with no checks, so empty fields are sent as empty
     * strings. In edit mode both id and ProId carry infoId.
     */
    private void commit() {
        AddOrEditAreaProtectEntity protectEntity = new AddOrEditAreaProtectEntity();
        protectEntity.MemberName = mEditCmName.getText().toString();
        protectEntity.Phone = mEditPhoneNum.getText().toString();
        protectEntity.Area = mTvAddr.getText().toString();
        protectEntity.Product = mEditProduct.getText().toString();
        protectEntity.Remark = mEditNote.getText().toString();
        protectEntity.Address = mEditAdress.getText().toString();
        protectEntity.LimitTeam = edit_team.getText().toString();
        protectEntity.KeFu = edit_kefu.getText().toString();
        protectEntity.ExpDate = edit_time.getText().toString();

        if (TextUtils.isEmpty(infoId))
            mPresenter.add(protectEntity);
        else {
            protectEntity.id = infoId;
            protectEntity.ProId = infoId;
            mPresenter.edit(protectEntity);
        }
    }

    @Override
    public void reqDetailSuccess(AreaProtectDetailEntity areaProtectDetailEntity) {
        mEditCmName.setText(areaProtectDetailEntity.getMemberName());
        mEditPhoneNum.setText(areaProtectDetailEntity.getPhone());
        mTvAddr.setText(areaProtectDetailEntity.getArea());
        mEditProduct.setText(areaProtectDetailEntity.getProduct());
        mEditNote.setText(areaProtectDetailEntity.getRemark());
        mEditAdress.setText(areaProtectDetailEntity.getAddress());
        // The commit button is shown only when the record reports isActEdit, so a read-only record
        // is displayed without a way to save.
        mBtnCommit.setVisibility(areaProtectDetailEntity.isActEdit() ? View.VISIBLE : View.GONE);
        edit_team.setText(areaProtectDetailEntity.getLimitTeam());
        edit_kefu.setText(areaProtectDetailEntity.getKeFu());
        edit_time.setText(areaProtectDetailEntity.getExpDate());
    }

    @Override
    public void addSuccess() {
        showToast("添加成功");
        finish();
    }

    /**
     * Unlike addSuccess, the screen stays open after a successful edit.
     */
    @Override
    public void editSuccess() {
        showToast("编辑成功");
    }

    private List<AreaEntity.ListitemBean> mAreaList = new ArrayList<>();

    @Override
    public void getAreaListSuc(List<AreaEntity.ListitemBean> list) {
        // A null list opens LoginActivity and leaves mAreaList as it was, which is the initial
        // empty list on first load.
        if (list == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        mAreaList = list;
    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list) {
        mProjectTeamEntityList = list;
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        mCmServiceList = list;
    }

    /**
     * Level one of the address picker: a province is chosen, and its name and id are passed as the
     * code to the city level.
     */
    private void showAreaListDialog() {
        if (mAreaList != null) {
            final String[] teamNames = new String[mAreaList.size()];
            for (int i = 0; i < mAreaList.size(); i++) {
                teamNames[i] = mAreaList.get(i).getAreaName();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择省");
            builder.setItems(teamNames, (dialog, which) -> {
                showCityListDialog(mAreaList.get(which).getAreaName(), mAreaList.get(which).getId());
            });
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Level two: cities come from the province code. A city opens level three only when the
     * level-two lookup for it returns a non-empty first entry; otherwise "province,city" is
     * written. Back resets the text to the province and reopens the province list, and confirm
     * keeps just the province.
     */
    private void showCityListDialog(String privanceName, String privanceCode) {
        final String[] data = AppUtil.getCitysByProvinceCode(privanceCode);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + privanceName + " 城市");
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String area = data[which];
                final String[] citysByProvinceCode = AppUtil.getCitysByProvinceCode2(area);
                if (citysByProvinceCode.length > 0 && !TextUtils.isEmpty(citysByProvinceCode[0])) {
                    showCityListDialog2(privanceName, area, privanceCode);
                } else //市
                    mTvAddr.setText(privanceName + "," + data[which]);
            }
        });
        builder.setCancelable(true);

        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvAddr.setText(privanceName);
                showAreaListDialog();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvAddr.setText(privanceName);
                dialog.dismiss();
            }
        });
        builder.show();

    }


    /**
     * Level three works like level two but uses the level-three lookup both for the list and for
     * the check on a deeper level. The province code is threaded through only so Back can reopen
     * the city list.
     */
    private void showCityListDialog2(String privanceName, String cityName, String privanceCode) {
        final String[] data = AppUtil.getCitysByProvinceCode3(cityName);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + cityName + " 城市");
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String area = data[which];
                final String[] citysByProvinceCode = AppUtil.getCitysByProvinceCode3(area);
                if (citysByProvinceCode.length > 0 && !TextUtils.isEmpty(citysByProvinceCode[0])) {
                    showCityListDialog3(privanceName, cityName, area, privanceCode);
                } else//县、区
                    mTvAddr.setText(privanceName + "," + cityName + "," + data[which]);
            }
        });
        builder.setCancelable(true);

        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvAddr.setText(privanceName + "," + cityName);
                showCityListDialog(privanceName, privanceCode);
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvAddr.setText(privanceName + "," + cityName);
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Final level: a pick writes all four parts, as in "province,city,district,item". Back and
     * confirm write the first three parts.
     */
    private void showCityListDialog3(String privanceName, String cityName, String addName, String privanceCode1) {
        final String[] data = AppUtil.getCitysByProvinceCode3(addName);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + addName + " 城市");
        builder.setItems(data, (dialog, which) ->
                mTvAddr.setText(privanceName + "," + cityName + "," + addName + "," + data[which]));
        builder.setCancelable(true);

        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvAddr.setText(privanceName + "," + cityName + "," + addName);
                showCityListDialog2(privanceName, cityName, privanceCode1);
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvAddr.setText(privanceName + "," + cityName + "," + addName);
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public int setContentViewID() {
        return R.layout.activity_add_area_protect_customer;
    }
}
