/*
 * Form screen that either creates a new customer record or edits an existing one, depending on
 * whether an infoId extra was passed in. On start it fills its pick lists (project team, level,
 * type, service staff, intention) from the CacheHelper JSON cache, or asks the presenter to fetch
 * any that are missing, and always fetches the area list. The presenter answers through the View
 * callbacks below, which store the lists or fill the form. Tapping a picker field opens a list
 * dialog that writes the chosen text back into that field. Commit reads every field's displayed
 * text into one AddOrEditCmInfoEntity and sends it as an add or an edit request.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.BankEntity;
import com.elvetec.cm.api.entity.cm.CmDetailInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CmTypeEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditCmInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.customer.customhighseas.edit.dagger.AddOrEditCustomerModule;
import com.elvetec.cm.moudle.customer.customhighseas.edit.dagger.DaggerAddOrEditCustomerComponent;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AddOrEditCustomerActivity extends BaseActivity implements AddOrEditCustomerContract.View {

    /**
     * Filled by the Dagger component in onCreate; it must be injected before initView runs,
     * because edit mode calls mPresenter.reqCmDetail from there.
     */
    @Inject
    AddOrEditCustomerPresenter mPresenter;

    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_returm_visit_date)
    TextView mTvReturmVisitDate;


    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.edit_service_record)
    EditText mEditServiceRecord;
    @BindView(R.id.edit_note)
    EditText mEditNote;
    @BindView(R.id.tv_project_group)
    TextView mTvProjectGroup;
    @BindView(R.id.tv_cmtype)
    TextView mTvCmType;
    @BindView(R.id.edit_cm_name)
    EditText mEditCmName;
    @BindView(R.id.edit_company_name)
    EditText mEditCompanyName;
    @BindView(R.id.edit_phone_num)
    EditText mEditPhoneNum;
    @BindView(R.id.edit_qq)
    EditText mEditQq;
    @BindView(R.id.cb_weixin_is_add)
    AppCompatCheckBox mCbWeixinIsAdd;
    @BindView(R.id.edit_weixin)
    EditText editWeixin;
    @BindView(R.id.edit_addr)
    EditText editAddr;
    @BindView(R.id.edit_business_product)
    EditText editBusinessProduct;
    @BindView(R.id.edit_demand_product)
    EditText editDemandProduct;
    @BindView(R.id.edit_mail)
    EditText mEditMail;
    @BindView(R.id.tv_cm)
    TextView mTvCm;
    @BindView(R.id.tv_coo_think)
    TextView mTvCooThink;
    @BindView(R.id.liner_project_group)
    LinearLayout liner_project_group;
    @BindView(R.id.liner_bank)
    LinearLayout liner_bank;
    @BindView(R.id.ll_service_record)
    LinearLayout llServiceRecord;
    @BindView(R.id.tv_cust_bank)
    TextView tv_cust_bank;

    /**
     * Record id from the launching Intent; null or empty means add mode, anything else means edit
     * mode. It is checked again in commit and in reqCmDetailSuccess.
     */
    private String infoId;

    /**
     * Pick lists backing the selection dialogs; each is replaced by the parsed cache in onCreate
     * or by the matching presenter callback, and a null list makes its field re-request the data
     * instead of opening a dialog.
     */
    private List<ProjectTeamEntity.ListitemBean> mProjectTeamEntityList;
    private List<BankEntity.ListitemBean> bankEntityList;
    private List<CmTypeEntity.ListitemBean> mCmTypeEntityList;
    private List<CmServiceEntity.ListitemBean> mCmServiceList = new ArrayList<>();
    private List<CooperationIntentionEntity.ListitemBean> mCooperationIntentionList = new ArrayList<>();
    private List<AreaEntity.ListitemBean> mAreaList = new ArrayList<>();


    /**
     * Starts this screen with request code 0 so the caller gets RESULT_OK after a successful add
     * or edit; pass a null or empty infoId to open it in add mode.
     */
    public static void newInstance(Activity activity, String infoId) {
        Intent intent = new Intent(activity, AddOrEditCustomerActivity.class);
        intent.putExtra("infoId", infoId);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Each cached list is read twice, once for the emptiness test and once for parsing. Only when
     * the cache entry is empty is a network request made, so cached data is never refreshed here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: initView and the cache fallbacks below both call
        // mPresenter.
        DaggerAddOrEditCustomerComponent.builder().appComponent(SysApp.getsAppComponent()).addOrEditCustomerModule(new AddOrEditCustomerModule(this))
                .build().inject(this);
        infoId = getIntent().getStringExtra("infoId");
        initView();

        // The cache entry is a JSON object whose listitem array holds the teams; an empty or
        // missing list hides the whole project group row, the same rule getProjectTeamSuccess
        // applies to fetched data.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerTeam", false, null))) {
            mProjectTeamEntityList = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerTeam", false, null), ProjectTeamEntity.class).listitem;

            if (mProjectTeamEntityList == null || mProjectTeamEntityList.size() <= 0) {
                liner_project_group.setVisibility(View.GONE);
            }
        } else {
            mPresenter.getProjectTeam();
        }

        // Same cache-or-fetch pattern for the level list, with an empty result hiding the level
        // row.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("memberdengji", false, null))) {
            bankEntityList = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("memberdengji", false, null), BankEntity.class).listitem;
            if (bankEntityList == null || bankEntityList.size() <= 0) {
                liner_bank.setVisibility(View.GONE);
            }
        } else {
            mPresenter.getkindmemberdengji();
        }


        // Type, service and intention lists follow the cache-or-fetch pattern, but nothing is
        // hidden when they come back empty.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerCmTypeList", false, null))) {
            mCmTypeEntityList = JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerCmTypeList", false, null), CmTypeEntity.class).listitem;
        } else {
            mPresenter.getCmTypeList();
        }
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerCmService", false, null))) {
            mCmServiceList =JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerCmService", false, null), CmServiceEntity.class).listitem;
        } else {
            mPresenter.getCmServiceList();
        }
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("CustomerIntention", false, null))) {
            mCooperationIntentionList =JSONObject.parseObject(CacheHelper.getInstance().getCacheData("CustomerIntention", false, null), CooperationIntentionEntity.class).listitem;
        } else {
            mPresenter.getCooperationIntentionList();
        }
        // The area list is never cached here and is always requested; a null reply sends the user
        // to LoginActivity in getAreaListSuc.
        mPresenter.getAreaList();
    }

    /**
     * Add mode sets the toolbar title, lets FunControlHelper adjust the commit button for the
     * "Add" permission, and pre-fills the service field with the logged-in user's name from the
     * cached appuserinfo JSON; any parse failure is swallowed and the field stays blank. Edit mode
     * only sets the title and requests the record, which reqCmDetailSuccess later writes into the
     * form.
     */
    private void initView() {
        if (TextUtils.isEmpty(infoId)) {
            tb_mytoolbar.setTitle("新增");
            FunControlHelper.getInstance().loadPermissionControl(mBtnCommit,"Member/Member.php","Add");
            String appuserinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
            try{
                LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(appuserinfo, LoginUserInfoEntity.class);
                if (loginUserInfoEntity!=null)
                    mTvCm.setText(loginUserInfoEntity.getUserName());
            }catch (Exception e){
            }
        }else{
            tb_mytoolbar.setTitle("编辑");
            mPresenter.reqCmDetail(infoId);
        }
    }


    /**
     * One handler for every tappable field; picker fields open their dialog when the backing list
     * is non-null, otherwise they trigger the fetch and the user has to tap again once the
     * callback has stored the list.
     */
    @OnClick({R.id.img_dial, R.id.tv_project_group, R.id.tv_cmtype, R.id.tv_cm, R.id.tv_coo_think, R.id.btn_commit, R.id.tv_returm_visit_date, R.id.tv_area,R.id.tv_cust_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Dialing needs a non-empty phone field and the call, contacts, audio and phone-state
            // permissions; when the permission stream emits true the presenter places the call
            // with the current infoId (null in add mode) and the number normalised by
            // AppUtil.getPhone.
            case R.id.img_dial:
                final String phone = mEditPhoneNum.getText().toString();
                final String memberName = mEditCmName.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入号码");
                    return;
                }else{
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.PROCESS_OUTGOING_CALLS,
                            Manifest.permission.READ_PHONE_STATE

                    ).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                mPresenter.reqDial(infoId, AppUtil.getPhone(phone),memberName);
                            } else {
                                ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                            }
                        }
                    });
                }


                break;
            // Level picker; the chosen MemberDengJi text goes into tv_cust_bank and is sent as
            // DengJi on commit.
            case R.id.tv_cust_bank:
                if (bankEntityList == null || bankEntityList.size() < 0) {
                    mPresenter.getkindmemberdengji();
                } else {
                    showBankListDialog();
                }
                break;
            case R.id.tv_project_group:
                if (mProjectTeamEntityList == null || mProjectTeamEntityList.size() < 0) {
                    mPresenter.getProjectTeam();
                } else {
                    showProjectTeamListDialog();
                }
                break;
            case R.id.tv_cmtype:
                if (mCmTypeEntityList == null || mCmTypeEntityList.size() < 0) {
                    mPresenter.getCmTypeList();
                } else {
                    showCmTypeListDialog();
                }
                break;
            // Service staff and intention pickers only react while ActEditHeZuo is true, which it
            // is by default and in edit mode only when the loaded record allows it.
            case R.id.tv_cm:
                if (ActEditHeZuo){
                    if (mCmServiceList == null || mCmServiceList.size() < 0) {
                        mPresenter.getCmServiceList();
                    } else {
                        showCmServiceListDialog();
                    }
                }

                break;
            case R.id.tv_coo_think:
                if (ActEditHeZuo){
                    if (mCooperationIntentionList == null || mCooperationIntentionList.size() < 0) {
                        mPresenter.getCooperationIntentionList();
                    } else {
                        showCooperationIntentionListDialog();
                    }
                }

                break;
            case R.id.btn_commit:
                commit();
                break;
            // Picking a return visit time needs calendar permissions; if they are granted, the
            // date dialog is followed by the time dialog, which writes the final value.
            case R.id.tv_returm_visit_date:
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR

                ).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            showDatePickerDialog();
                        } else {
                            ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                        }
                    }
                });
                // Runs right after the permission request is started, so the old value is cleared
                // immediately and the field stays empty if the user cancels or denies permission.
                mTvReturmVisitDate.setText("");
                break;
            case R.id.tv_area:
                if (mAreaList == null || mAreaList.size() < 0) {
                    mPresenter.getAreaList();
                } else {
                    showAreaListDialog();
                }
                break;
        }
    }

    /**
     * Every field is sent as the text shown on screen, so picker values go out as display names,
     * not ids. The WeChat checkbox becomes "1" or "0", the inverse of the getIsAddWX() == 1 test
     * used when loading. With an empty infoId the record is added; otherwise the id is attached
     * and an edit is requested.
     */
    private void commit() {
        AddOrEditCmInfoEntity addOrEditCmInfoEntity = new AddOrEditCmInfoEntity();

        addOrEditCmInfoEntity.Team = mTvProjectGroup.getText().toString();
        addOrEditCmInfoEntity.Kind = mTvCmType.getText().toString();
        addOrEditCmInfoEntity.MemberName = mEditCmName.getText().toString();
        addOrEditCmInfoEntity.ComName = mEditCompanyName.getText().toString();
        addOrEditCmInfoEntity.Phone = mEditPhoneNum.getText().toString();
        addOrEditCmInfoEntity.QQ = mEditQq.getText().toString();
        addOrEditCmInfoEntity.IsAddWX = mCbWeixinIsAdd.isChecked() ? "1" : "0";
        addOrEditCmInfoEntity.WeiXin = editWeixin.getText().toString();
        addOrEditCmInfoEntity.Address = editAddr.getText().toString();
        addOrEditCmInfoEntity.ProductJY = editBusinessProduct.getText().toString();
        addOrEditCmInfoEntity.ProductXQ = editDemandProduct.getText().toString();
        addOrEditCmInfoEntity.Email = mEditMail.getText().toString();
        addOrEditCmInfoEntity.KeFu = mTvCm.getText().toString();
        addOrEditCmInfoEntity.YiXiang = mTvCooThink.getText().toString();
        addOrEditCmInfoEntity.HuiFangDate = mTvReturmVisitDate.getText().toString();
        addOrEditCmInfoEntity.Area = mTvArea.getText().toString();
        addOrEditCmInfoEntity.LastFuWu = mEditServiceRecord.getText().toString();
        addOrEditCmInfoEntity.Remark = mEditNote.getText().toString();
        addOrEditCmInfoEntity.DengJi=tv_cust_bank.getText().toString();

        if (TextUtils.isEmpty(infoId)) {
            mPresenter.reqAddCm(addOrEditCmInfoEntity);
        }else{
            addOrEditCmInfoEntity.id=infoId;
            mPresenter.reqEditCm(addOrEditCmInfoEntity);
        }
    }
    /**
     * Gates the service staff and intention pickers in onViewClicked; it starts true so add mode
     * allows both, and reqCmDetailSuccess overwrites it from the loaded record.
     */
    boolean ActEditHeZuo=true;
    /**
     * Fills the form from the loaded record. The record's isActEditHeZuo flag decides whether
     * name, phone and address can be edited, and isActEdit decides whether the commit button is
     * shown. An empty KeFu value falls back to the cached login user's name, just as add mode
     * does.
     */
    @Override
    public void reqCmDetailSuccess(CmDetailInfoEntity cmDetailInfoEntity) {
        mTvProjectGroup.setText(cmDetailInfoEntity.getTeam());
        mTvCmType.setText(cmDetailInfoEntity.getKind());
        mEditCmName.setText(cmDetailInfoEntity.getMemberName());
        mEditCompanyName.setText(cmDetailInfoEntity.getComName());
        mEditPhoneNum.setText(cmDetailInfoEntity.getPhone());
        mEditQq.setText(cmDetailInfoEntity.getQQ());
        mCbWeixinIsAdd.setChecked(cmDetailInfoEntity.getIsAddWX() == 1);
        editWeixin.setText(cmDetailInfoEntity.getWeiXin());
        editAddr.setText(cmDetailInfoEntity.getAddress());
        editBusinessProduct.setText(cmDetailInfoEntity.getProductJY());
        editDemandProduct.setText(cmDetailInfoEntity.getProductXQ());
        mEditMail.setText(cmDetailInfoEntity.getEmail());


          ActEditHeZuo=cmDetailInfoEntity.isActEditHeZuo();
        if (cmDetailInfoEntity.isActEditHeZuo()){
            mEditCmName.setEnabled(true);
            mEditPhoneNum.setEnabled(true);
            editAddr.setEnabled(true);
        }else{
            mEditCmName.setEnabled(false);
            mEditPhoneNum.setEnabled(false);
            editAddr.setEnabled(false);
        }


        if (!TextUtils.isEmpty(cmDetailInfoEntity.getKeFu())){
            mTvCm.setText(cmDetailInfoEntity.getKeFu());
        }else{
            String appuserinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
            try{
                LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(appuserinfo, LoginUserInfoEntity.class);
                if (loginUserInfoEntity!=null)
                    mTvCm.setText(loginUserInfoEntity.getUserName());
            }catch (Exception e){
            }
        }
        mTvCooThink.setText(cmDetailInfoEntity.getYiXiang());
        mTvReturmVisitDate.setText(cmDetailInfoEntity.getHuiFangDate());
        mTvArea.setText(cmDetailInfoEntity.getArea());
        mEditServiceRecord.setText(cmDetailInfoEntity.getLastFuWu());
        // In the flow from initView this callback follows an edit request with a non-empty infoId,
        // so the service record row is hidden and LastFuWu is only kept in its hidden field for
        // commit.
        if (TextUtils.isEmpty(infoId)) {
            llServiceRecord.setVisibility(View.VISIBLE);
        } else {
            llServiceRecord.setVisibility(View.GONE);
        }
        mEditNote.setText(cmDetailInfoEntity.getRemark());
        tv_cust_bank.setText(cmDetailInfoEntity.getDengJi());
        mBtnCommit.setVisibility(cmDetailInfoEntity.isActEdit() ? View.VISIBLE:View.GONE);
    }

    /**
     * Both success callbacks report RESULT_OK to the activity that called newInstance and close
     * the form.
     */
    @Override
    public void reqAddCmSuccess() {
        showToast("添加成功");
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void reqEditCmSuccess() {
        showToast("修改成功");
        setResult(RESULT_OK);
        this.finish();
    }

    /**
     * A null or empty reply hides the project group row and leaves the list unchanged, so the
     * field keeps re-requesting when tapped.
     */
    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> listitemBeans) {
        if (listitemBeans != null && listitemBeans.size() > 0) {
            mProjectTeamEntityList = listitemBeans;
        } else {
            liner_project_group.setVisibility(View.GONE);
        }

    }
    /**
     * Stores the level list as received and hides the level row when it has no entries.
     */
    @Override
    public void getkindmemberdengjiSuccess(List<BankEntity.ListitemBean>listitemBeans) {
        bankEntityList= listitemBeans;
        if (bankEntityList.size()<=0)
            liner_bank.setVisibility(View.GONE);
        }



    /**
     * The type, service and intention replies are stored as received, with no emptiness handling.
     */
    @Override
    public void getCmTypeListSuccess(List<CmTypeEntity.ListitemBean> listitemBeans) {
        mCmTypeEntityList = listitemBeans;
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitemBeans) {
        mCmServiceList = listitemBeans;
    }

    @Override
    public void getCooperationIntentionListSuc(List<CooperationIntentionEntity.ListitemBean> listitemBeans) {
        mCooperationIntentionList = listitemBeans;
    }

    /**
     * A null area reply is treated as a lost session and opens LoginActivity; this activity stays
     * open underneath.
     */
    @Override
    public void getAreaListSuc(List<AreaEntity.ListitemBean> listitemBeans) {
        if (listitemBeans == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            mAreaList = listitemBeans;
        }
    }

    @Override
    public void reqDialSuccess() {
        showToast("正在拨号");
    }

    /**
     * Read by BaseActivity to inflate the form layout that the BindView fields refer to.
     */
    @Override
    public int setContentViewID() {
        return R.layout.activity_add_or_edit_customer;
    }

    /**
     * Each list dialog copies one display field from every entry into a String array in list
     * order, so the tapped index maps straight back to that text; an empty list still shows a
     * dialog with no items.
     */
    private void showProjectTeamListDialog() {
        if (mProjectTeamEntityList != null) {
            final String[] data = new String[mProjectTeamEntityList.size()];
            for (int i = 0; i < mProjectTeamEntityList.size(); i++) {
                data[i] = mProjectTeamEntityList.get(i).TeamKind;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择项目组");
            builder.setItems(data, (dialog, which) -> {
                mTvProjectGroup.setText(data[which]);
            });
            builder.setCancelable(true);
            builder.show();
        }
    }
    /**
     * Shows the MemberDengJi names and writes the selected one into tv_cust_bank.
     */
    private void showBankListDialog() {
        if (bankEntityList != null) {
            final String[] data = new String[bankEntityList.size()];
            for (int i = 0; i < bankEntityList.size(); i++) {
                data[i] = bankEntityList.get(i).MemberDengJi;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择等级");
            builder.setItems(data, (dialog, which) -> {
                tv_cust_bank.setText(data[which]);
            });
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Shows the MemberKind names and writes the selected one into the type field.
     */
    private void showCmTypeListDialog() {
        if (mCmTypeEntityList != null) {
            final String[] data = new String[mCmTypeEntityList.size()];
            for (int i = 0; i < mCmTypeEntityList.size(); i++) {
                data[i] = mCmTypeEntityList.get(i).MemberKind;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择客户类型");
            builder.setItems(data, (dialog, which) -> mTvCmType.setText(data[which]));
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Shows staff UserName values and writes the selected one into mTvCm, replacing any pre-filled
     * login name.
     */
    private void showCmServiceListDialog() {
        if (mCmServiceList != null) {
            final String[] data = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                data[i] = mCmServiceList.get(i).UserName;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择客服");
            builder.setItems(data, (dialog, which) -> mTvCm.setText(data[which]));
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Shows the YiXiang values and writes the selected one into mTvCooThink.
     */
    private void showCooperationIntentionListDialog() {
        if (mCooperationIntentionList != null) {
            final String[] data = new String[mCooperationIntentionList.size()];
            for (int i = 0; i < mCooperationIntentionList.size(); i++) {
                data[i] = mCooperationIntentionList.get(i).YiXiang;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择意向");
            builder.setItems(data, (dialog, which) -> mTvCooThink.setText(data[which]));
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * First step of the area chain: choosing a province passes its name and id to the city dialog,
     * and the text field is written only in later steps.
     */
    private void showAreaListDialog() {
        if (mAreaList != null) {
            final String[] data = new String[mAreaList.size()];
            for (int i = 0; i < mAreaList.size(); i++) {
                data[i] = mAreaList.get(i).getAreaName();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择省");
            builder.setItems(data, (dialog, which) -> {
                showCityListDialog(mAreaList.get(which).getAreaName(), mAreaList.get(which).getId());
            });
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Second step: cities are looked up by the province id. Tapping a city with no entries under
     * getCitysByProvinceCode2 (empty array or blank first entry) ends the chain with
     * "Province,City"; otherwise the third step opens. Either button stores just the province:
     * "返回" reopens the province list, while "确定" closes the dialog.
     */
    private void showCityListDialog(final String privanceName, final String privanceCode) {
        final String[] data = AppUtil.getCitysByProvinceCode(privanceCode);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + privanceName + " 城市");
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String area = data[which];
                String[] sonArea = AppUtil.getCitysByProvinceCode2(area);
                // The empty-or-blank-first test covers a lookup that returns a one-element array
                // holding an empty string as well as a truly empty array.
                if (sonArea.length <= 0 || TextUtils.isEmpty(sonArea[0])) {
                    mTvArea.setText(privanceName + "," + data[which]);
                } else {
                    showCityListDialog2(privanceName, area, privanceCode);
                }
            }
        });
        builder.setCancelable(true);
        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvArea.setText(privanceName);
                showAreaListDialog();

            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvArea.setText(privanceName);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Third step: the list comes from getCitysByProvinceCode3 for the chosen city. A tapped entry
     * with no children there gives "Province,City,District"; otherwise the fourth step opens. Both
     * buttons store "Province,City"; "返回" goes back to the city list of the same province.
     */
    private void showCityListDialog2(final String privanceName, final String area, final String privanceCode) {
        final String[] data = AppUtil.getCitysByProvinceCode3(area);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + area + " 城市");
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String area2 = data[which];
                String[] sonArea = AppUtil.getCitysByProvinceCode3(area2);
                if (sonArea.length <= 0 || TextUtils.isEmpty(sonArea[0])) {
                    mTvArea.setText(privanceName + "," + area + "," + data[which]);
                } else {
                    showCityListDialog3(privanceName, area, area2, privanceCode);
                }
            }
        });
        builder.setCancelable(true);
        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvArea.setText(privanceName + "," + area);
                showCityListDialog(privanceName, privanceCode);
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvArea.setText(privanceName + "," + area);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Last step: tapping any entry writes all four levels joined by commas, for example
     * "Province,City,District,Sub". The buttons store the first three levels, and "返回" goes back
     * to the district list.
     */
    private void showCityListDialog3(final String privanceName, final String area, final String area2, final String privanceCode) {
        final String[] data = AppUtil.getCitysByProvinceCode3(area2);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + area2 + " 城市");
        builder.setItems(data, (dialog, which) -> {
            mTvArea.setText(privanceName + "," + area + "," + area2 + "," + data[which]);
        });
        builder.setCancelable(true);
        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvArea.setText(privanceName + "," + area + "," + area2);
                showCityListDialog2(privanceName, area, privanceCode);
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvArea.setText(privanceName + "," + area + "," + area2);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The picker opens on today's date. Calendar months are zero-based, so month is shifted by one
     * before being joined into a year-month-day text, with no zero padding, and passed on to the
     * time picker.
     */
    public void showDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(AddOrEditCustomerActivity.this, (view, year, month, dayOfMonth) -> {
            showTimePickerDialog(year + "-" + (month + 1) + "-" + dayOfMonth);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    /**
     * Writes date plus " H:M:00" into the return visit field using 24-hour values without zero
     * padding, so hour 9 minute 5 becomes "9:5:00"; dismissing this dialog leaves the field empty
     * as cleared in onViewClicked.
     */
    public void showTimePickerDialog(final String date) {
        final Calendar c = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, (view, hourOfDay, minute) -> {
            mTvReturmVisitDate.setText(date + " " + hourOfDay + ":" + minute + ":00");
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }
}
