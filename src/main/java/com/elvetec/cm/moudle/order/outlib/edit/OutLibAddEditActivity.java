/*
 * Form for a sales out-of-stock document in four modes chosen by pageType: new, edit, ship and
 * re-order. onCreate injects the presenter, reads the document id, mode and JSON control switches,
 * requests every pick list, and then initView loads the detail, a re-order copy, or, for a new
 * document, the draft lines under an empty id. Presenter callbacks store pick lists in fields and
 * fill the views; product lines and other fees are saved one at a time through their own requests,
 * and their lists are reloaded after each change. commitOutLibDoc finally gathers every field into
 * one entity. Fields such as outLibDocId, mPMemberID, jisuanText and the current-editing ids link
 * the input handlers to the callbacks.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.ChuKuQiTaDetailEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.WuLiuEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ComesiteEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.JieXiEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibRecipientDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibRecipientNameEntity;
import com.elvetec.cm.api.entity.order.inoutlib.PayWayEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductClassEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDanJiaInfoEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDanWeiInfoEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductNameEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductSpecEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductUnitEntity;
import com.elvetec.cm.api.entity.order.inoutlib.StockEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditFeiYongEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.FaHuoOutLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.FeiYongTypeEntity;
import com.elvetec.cm.bean.OutLibEditPageControlDataInfo;
import com.elvetec.cm.bean.SeleceReceUserEntity;
import com.elvetec.cm.bean.UploadImgEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.attend.ShowMaxImgActivity;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutImgListAdapter;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.order.outlib.edit.dagger.DaggerOutLibAddEditComponent;
import com.elvetec.cm.moudle.order.outlib.edit.dagger.OutLibAddEditModule;
import com.elvetec.cm.moudle.order.outlib.list.JieXiDialog;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.lib.util.CacheHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 出库单（销售单）新增、编辑、发货、重新下单。pageType：0 新增，1 编辑，2 发货，3 重新下单。
 * 新增时商品明细和其他费用先挂在草稿（单据id为空）下，保存单据时由服务器归入新单。
 */
public class OutLibAddEditActivity extends BaseActivity implements OutLibAddEditContract.View {
    @BindView(R.id.tv_rece_user)
    AutoCompleteTextView editReceUser;
    @BindView(R.id.img_select_rece_user)
    ImageView imgSelectReceUser;
    @BindView(R.id.iv_product_choose)
    ImageView iv_product_choose;
    @BindView(R.id.tv_phone_num)
    EditText editPhoneNum;
    @BindView(R.id.edit_realmoney)
    EditText edit_realmoney;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_addr)
    EditText editAddr;
    @BindView(R.id.edit_kouchu)
    EditText edit_kouchu;
    @BindView(R.id.tv_wuliu)
    AutoCompleteTextView editWuliu;
    @BindView(R.id.tv_wuliu_order_code)
    EditText editWuliuOrderCode;
    @BindView(R.id.tv_cqwuliu_money)
    EditText tv_cqwuliu_money;
    @BindView(R.id.tv_wuliu_money)
    EditText editWuliuMoney;
    @BindView(R.id.cb_zhiding_kuaidi)
    CheckBox cbZhidingKuaidi;
    @BindView(R.id.cb_new_custom)
    CheckBox cb_new_custom;
    @BindView(R.id.lienr_yucunkuan)
    LinearLayout lienr_yucunkuan;
    @BindView(R.id.lienr_yucunkuanshop)
    LinearLayout lienr_yucunkuanshop;
    @BindView(R.id.liner_realmoney)
    LinearLayout liner_realmoney;
    @BindView(R.id.liner_feiyong)
    LinearLayout liner_feiyong;
    @BindView(R.id.tv_fahuo_date)
    TextView tv_fahuo_date;
    @BindView(R.id.rb_xianfu)
    RadioButton rbXianfu;
    @BindView(R.id.rb_daofu)
    RadioButton rbDaofu;
    @BindView(R.id.rb_koufu)
    RadioButton rbKoufu;
    @BindView(R.id.radioGroup_sex_id)
    RadioGroup radioGroupSexId;
    @BindView(R.id.rb_no_pay)
    RadioButton mRbNoPay;
    @BindView(R.id.rb_pay)
    RadioButton mRbPay;
    @BindView(R.id.rg_is_pay)
    RadioGroup mRgIsPay;
    @BindView(R.id.view_istui)
    View mViewIsTui;
    @BindView(R.id.ll_istui)
    View mLlIsTui;
    @BindView(R.id.rb_no_tui)
    RadioButton mRbNoTui;
    @BindView(R.id.rb_tui)
    RadioButton mRbTui;
    @BindView(R.id.rg_is_tui)
    RadioGroup mRgIsTui;
    @BindView(R.id.tv_fahuo_status)
    TextView tvFahuoStatus;
    @BindView(R.id.tv_lib)
    TextView tvLib;
    @BindView(R.id.img_lib)
    ImageView imgLib;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.liner_zd_rate)
    LinearLayout liner_zd_rate;
    @BindView(R.id.liner_zd_money)
    LinearLayout liner_zd_money;
    @BindView(R.id.tv_zd_rate)
    EditText tv_zd_rate;
    @BindView(R.id.tv_zd_money)
    EditText tv_zd_money;
    @BindView(R.id.liner_fahuo)
    LinearLayout liner_fahuo;
    @BindView(R.id.edit_all_money)
    EditText editAllMoney;
    @BindView(R.id.edit_reced_money)
    EditText editRecedMoney;
    @BindView(R.id.edit_daishou_money)
    EditText editDaishouMoney;
    @BindView(R.id.edit_shouxufei)
    EditText editShouxufei;
    @BindView(R.id.edit_fukuannote)
    EditText editFukuannote;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.tv_cm_name)
    TextView tvCmName;
    @BindView(R.id.tv_cm_temp)
    TextView tv_cm_temp;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_img_list)
    RecyclerView rvList;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_feiyong_list)
    RecyclerView rv_feiyong_list;
    @BindView(R.id.tv_product_calss)
    EditText tvProductCalss;
    @BindView(R.id.img_product_calss)
    ImageView imgProductCalss;
    @BindView(R.id.edit_product_name)
    AutoCompleteTextView mEditProductName;
    @BindView(R.id.edit_feiyong_type)
    AutoCompleteTextView edit_feiyong_type;
    @BindView(R.id.edit_feiyong_money)
    AutoCompleteTextView edit_feiyong_money;
    @BindView(R.id.edit_spec)
    EditText mEditSpec;
    @BindView(R.id.tv_unit)
    EditText mTvUnit;
    @BindView(R.id.img_unit)
    ImageView mImgUnit;
    @BindView(R.id.edit_counts)
    EditText mEditCounts;
    @BindView(R.id.edit_unit_price)
    EditText mEditUnitPrice;
    @BindView(R.id.edit_money)
    EditText mEditMoney;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.edit_tclv)
    EditText editTclv;
    @BindView(R.id.edit_TCJinE)
    EditText editTCJinE;
    @BindView(R.id.ll_tclv)
    LinearLayout llTclv;
    @BindView(R.id.liner_kou)
    LinearLayout liner_kou;
    @BindView(R.id.liner_fahuo_status)
    LinearLayout liner_fahuo_status;
    @BindView(R.id.liner_wuliu_numer)
    LinearLayout liner_wuliu_numer;
    @BindView(R.id.liner_wuliu_money)
    LinearLayout liner_wuliu_money;
    @BindView(R.id.liner_is_pay)
    LinearLayout liner_is_pay;
    @BindView(R.id.liner_cq)
    LinearLayout liner_cq;
    @BindView(R.id.liner_new_custom)
    LinearLayout liner_new_custom;
    @BindView(R.id.liner_product_calss)
    LinearLayout liner_product_calss;
    @BindView(R.id.liner_JiFen)
    LinearLayout liner_JiFen;
    @BindView(R.id.tx_total_jifen)
    TextView tx_total_jifen;
    @BindView(R.id.tx_yu_jifen)
    TextView tx_yu_jifen;
    @BindView(R.id.tx_jifen_desc)
    TextView tx_jifen_desc;
    @BindView(R.id.tx_dikou_money)
    TextView tx_dikou_money;
    @BindView(R.id.tx_dikou_jifen)
    EditText tx_dikou_jifen;
    @BindView(R.id.liner_new_kuaidi)
    LinearLayout liner_new_kuaidi;
    @BindView(R.id.lienr_hidetel)
    LinearLayout lienr_hidetel;
    @BindView(R.id.liner_tuihuo)
    LinearLayout liner_tuihuo;
    @BindView(R.id.img_scancode)
    ImageView imgScancode;
    @BindView(R.id.rb_use_hidetel)
    CheckBox rb_use_hidetel;
    @BindView(R.id.cb_tuihuo)
    CheckBox cb_tuihuo;
    @BindView(R.id.cb_zengpin)
    CheckBox cb_zengpin;
    @BindView(R.id.rg_is_use_hidetel)
    RadioGroup rg_is_use_hidetel;
    @BindView(R.id.rb_use_yucunkuan_yes)
    CheckBox rbUseYucunkuanYes;
    @BindView(R.id.rb_use_yucunkuan_yesshop)
    CheckBox rbUseYucunkuanYesshop;
    @BindView(R.id.tx_yucun)
    TextView tx_yucun;
    @BindView(R.id.rg_is_use_yucunkuan)
    RadioGroup rgIsUseYucunkuan;
    @BindView(R.id.rg_is_use_yucunkuanshop)
    RadioGroup rgIsUseYucunkuanshop;
    @BindView(R.id.iv_product_list_clear)
    ImageView ivProductListClear;
    @BindView(R.id.img_choose_chuku)
    ImageView img_choose_chuku;

    /**
     * Page modes passed through newInstance and compared in initView, the detail callback and
     * commitOutLibDoc.
     */
    public static final int PAGETYPE_ADD = 0;
    public static final int PAGETYPE_EDIT = 1;
    public static final int PAGETYPE_FAHUO = 2;
    public static final int PAGETYPE_REPEAT = 3;
    /**
     * Request codes dispatched in onActivityResult.
     */
    private static final int REQUESTCODE_SELECT_RECE_USER = 100;
    private static final int REQUESTCODE_SELECT_RECE_PRODUCT = 110;
    private static final int REQUESTCODE_SCAN_CODE = 101;
    private static final int REQUESTCODE_CAMERA = 102;

    @Inject
    OutLibAddEditPresenter mPresenter;

    /**
     * The current document id; empty means draft, and it is sent as pid for product lines and fees
     * and as id on commit. Re-order mode sets it back to empty once the detail arrives, so the
     * save creates a new document.
     */
    private String outLibDocId = "";
    /**
     * Defaults to add when the intent has no mode.
     */
    private int mPageType = PAGETYPE_ADD;
    /**
     * Show and hide switches for the form; the intent's copy is used first, and the detail
     * callback later overwrites most of them.
     */
    private OutLibEditPageControlDataInfo mPageControlDataInfo;
    /**
     * Values with no editable box of their own; they come from the login user or the detail and
     * are sent back unchanged on commit.
     */
    private String mAddUserID = "";
    private String mTeam = "";
    private String mPMemberID = "";
    private String mKouYeJi = "";
    private String mGetJiFen = "";
    private String mDingJin = "";
    /**
     * Id of the product line loaded for editing; empty means the add button creates a new line.
     */
    private String mCurrentEditingProductDetailId = "";
    /**
     * Id of the fee loaded for editing; sent as the fee id, so empty means a new fee.
     */
    private String mCurrentEditingFeiYongId = "";
    /**
     * Set to "0" when the line was filled from the stock picker and reset to empty when the inputs
     * are cleared; sent with each product line.
     */
    private String comekind = "";
    /**
     * Absolute path of the pending camera photo, kept in the saved state for the camera result.
     */
    private String mPhotoPath;
    /**
     * 代码填入收货人时不触发按名称查询
     */
    private boolean mIsSettingReceUser;
    /**
     * "1"：数量、单价算金额；"2"：金额、数量反算单价
     */
    private String jisuanText = "";

    /**
     * Pick-list sources; each click handler builds a name array from the list, and the picked
     * index maps back to the same position in it.
     */
    private List<PayWayEntity.ListitemBean> mPayWays = new ArrayList<>();
    private List<CmServiceEntity.ListitemBean> mCmServiceList = new ArrayList<>();
    private List<WarehouseEntity.ListitemBean> mWarehouseList = new ArrayList<>();
    private List<WuLiuEntity.ListitemBean> mWuLiuList = new ArrayList<>();
    private List<ComesiteEntity.ListitemBean> mComesiteList = new ArrayList<>();
    private List<AreaEntity.ListitemBean> mAreaList = new ArrayList<>();
    private List<FeiYongTypeEntity.ListitemBean> mFeiYongTypeList = new ArrayList<>();
    private List<ProductClassEntity.ListitemBean> mProductClassList = new ArrayList<>();
    private List<UploadImgEntity> mImgDataList = new ArrayList<>();
    /**
     * Adapter for the attachment strip; mImgDataList always ends with the add placeholder.
     */
    private ClockOutImgListAdapter mImgAdapter;

    /**
     * id 为空时新增；info 为空时按全部关闭的开关处理
     */
    public static void newInstance(Context context, String id, int pageType, OutLibEditPageControlDataInfo info) {
        Intent intent = new Intent(context, OutLibAddEditActivity.class);
        intent.putExtra("outLibDocId", id);
        intent.putExtra("pageType", pageType);
        // The switches travel as JSON and are parsed back in onCreate.
        intent.putExtra("controlDataInfo", JSON.toJSONString(info));
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_out_lib_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerOutLibAddEditComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .outLibAddEditModule(new OutLibAddEditModule(this))
                .build()
                .inject(this);
        outLibDocId = getIntent().getStringExtra("outLibDocId");
        // Normalised so the empty-id checks and the pid fields never see null.
        if (outLibDocId == null) {
            outLibDocId = "";
        }
        mPageType = getIntent().getIntExtra("pageType", PAGETYPE_ADD);
        if (savedInstanceState != null) {
            // Restores the photo path after recreation so the camera result can still be uploaded.
            mPhotoPath = savedInstanceState.getString("mPhotoPath");
        }
        // Bad or missing JSON leaves the switches null, and defaults are created below.
        try {
            mPageControlDataInfo = JSON.parseObject(getIntent().getStringExtra("controlDataInfo"), OutLibEditPageControlDataInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPageControlDataInfo == null) {
            // Everything after this reads the switches without null checks, so a default instance
            // is always set here.
            mPageControlDataInfo = new OutLibEditPageControlDataInfo();
        }

        // Pick lists are requested at once and may return in any order; each callback only stores
        // its list, and the warehouse callback may also set a default warehouse in add mode.
        mPresenter.reqPayWayList();
        mPresenter.getWarehouseList();
        mPresenter.getCmServiceList();
        mPresenter.getWuLiuList();
        mPresenter.getkindchukucomesite();
        mPresenter.getFeiYongTypeList("");
        mPresenter.getAreaList();
        // Runs after the switches are set, because applyPageControl and initInputListener read
        // them.
        initView();
    }

    private void initView() {
        // First pass with the intent's switches; it runs again when the detail arrives.
        applyPageControl();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        rv_feiyong_list.setLayoutManager(new LinearLayoutManager(this));
        initImgList();
        initInputListener();
        tb_mytoolbar.setRighText("智能识别");
        // The right toolbar button opens the paste dialog; non-empty text is sent for parsing, and
        // the result fills the receiver fields in getanalysisaddressSuc.
        tb_mytoolbar.setRightLayoutOnClick(v -> new JieXiDialog(this, new JieXiDialog.DialogOperatCallBack() {
            @Override
            public void callClear(String value) {
                if (!TextUtils.isEmpty(value)) {
                    mPresenter.getanalysisaddress(value);
                }
            }

            @Override
            public void close() {
            }
        }).show());

        // Ship and re-order are checked before the id, so only the remaining modes are told apart
        // by whether the id is empty; edit mode with an empty id behaves as new.
        if (mPageType == PAGETYPE_FAHUO) {
            tb_mytoolbar.setTitle("出库发货");
            btnCommit.setText("确认发货");
            liner_fahuo.setVisibility(View.VISIBLE);
            // The ship date defaults to today, and the detail replaces it when it carries one.
            tv_fahuo_date.setText(today());
            mPresenter.reqOutLibDocDetail(outLibDocId);
        } else if (mPageType == PAGETYPE_REPEAT) {
            tb_mytoolbar.setTitle("重新下单");
            // The re-order copy is requested by the old id; the detail callback then clears the
            // id.
            mPresenter.getOutlibDetailRepateOrder(outLibDocId, "");
        } else if (TextUtils.isEmpty(outLibDocId)) {
            tb_mytoolbar.setTitle("出库新增");
            tvDate.setText(today());
            try {
                // The login user supplies the default staff name, user id and team; a parse
                // failure leaves them empty.
                LoginUserInfoEntity user = JSON.parseObject(CacheHelper.getInstance().getCacheData("appuserinfo", true, null), LoginUserInfoEntity.class);
                if (user != null) {
                    tvCmName.setText(user.getUserName());
                    mAddUserID = user.getUserID();
                    mTeam = user.getTeam();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The clear-all button is shown for new documents here; re-order mode shows it later
            // in the detail callback.
            ivProductListClear.setVisibility(View.VISIBLE);
            // An empty id loads the draft's product lines and fees.
            mPresenter.getOutLibProductList("");
            mPresenter.getOutchukuqitaList("");
        } else {
            tb_mytoolbar.setTitle("出库编辑");
            btnCommit.setText("保存");
            // The paid and returned choices exist only in edit mode.
            liner_is_pay.setVisibility(View.VISIBLE);
            mViewIsTui.setVisibility(View.VISIBLE);
            mLlIsTui.setVisibility(View.VISIBLE);
            mPresenter.reqOutLibDocDetail(outLibDocId);
        }
    }

    /**
     * 按列表页（或单据详情）给出的开关显示或隐藏各项
     */
    private void applyPageControl() {
        OutLibEditPageControlDataInfo info = mPageControlDataInfo;
        // Each switch maps to a row: true shows it and false hides it.
        liner_new_kuaidi.setVisibility(info.ActSendKuaiDi ? View.VISIBLE : View.GONE);
        liner_kou.setVisibility(info.ActKouGongZi ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(info.ActKouGongZiName)) {
            edit_kouchu.setHint(info.ActKouGongZiName);
        }
        liner_tuihuo.setVisibility(info.ActTuiHuo ? View.VISIBLE : View.GONE);
        liner_realmoney.setVisibility(info.ActOnShiShouJinE ? View.VISIBLE : View.GONE);
        // When the total cannot be edited, it is only set from the product list's total or the
        // detail.
        editAllMoney.setEnabled(info.ActEditZJinE);
        lienr_hidetel.setVisibility(info.ActShowMemberTel ? View.VISIBLE : View.GONE);
        liner_feiyong.setVisibility(info.ActShowQiTaJinE ? View.VISIBLE : View.GONE);
        // The staff and date fields are disabled when their off-switches are on.
        tvCmName.setEnabled(!info.ActOffChangeAddUser);
        tvDate.setEnabled(!info.ActOffChangeAddDate);
        liner_JiFen.setVisibility(info.ActMemberOnJiFen ? View.VISIBLE : View.GONE);
        // The rate text falls back to "0" when none was given; with a rate of "0.1" it shows that
        // 1 point is worth 0.1.
        tx_jifen_desc.setText("1积分抵扣" + (TextUtils.isEmpty(info.MemberJiFenDiMoney) ? "0" : info.MemberJiFenDiMoney) + "元");
        liner_new_custom.setVisibility(info.ActNewMember ? View.VISIBLE : View.GONE);
        liner_zd_rate.setVisibility(info.isShowTCInputBox ? View.VISIBLE : View.GONE);
        liner_zd_money.setVisibility(info.isShowTCJinEInputBox ? View.VISIBLE : View.GONE);
        // 会员锁定：已有单据不能更换收货客户
        boolean lockMember = info.ActChuKuLockCgMember && !TextUtils.isEmpty(outLibDocId) && mPageType != PAGETYPE_REPEAT;
        // With the lock on, a saved document in edit or ship mode blocks both typing and picking
        // the receiver; a new document or a re-order stays free.
        editReceUser.setEnabled(!lockMember);
        imgSelectReceUser.setEnabled(!lockMember);
    }

    private void initImgList() {
        // One horizontal row, so images scroll sideways.
        rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mImgAdapter = new ClockOutImgListAdapter(mContext, new ClockOutImgListAdapter.ItemClickCallBack() {
            @Override
            public void onDelete(int pos, UploadImgEntity entity) {
                UploadImgResultEntity img = entity.uploadImgResultEntity;
                // 已保存到单据上的附件（没有PathMd5）要从服务器删除，刚上传的只从列表移除
                if (TextUtils.isEmpty(img.getPathMd5()) && !TextUtils.isEmpty(outLibDocId)) {
                    // Ship mode uses its own delete request; both results end in
                    // delUploadedImgSucc with the same pos.
                    if (mPageType == PAGETYPE_FAHUO) {
                        mPresenter.delFaHuoUploadedImg(pos, outLibDocId, img.id);
                    } else {
                        mPresenter.delUploadedImg(pos, outLibDocId, img.id);
                    }
                } else {
                    delUploadedImgSucc(pos);
                }
            }

            @Override
            public void onShowMaxImg(int pos, UploadImgEntity entity) {
                // Opens the image by its file path.
                ShowMaxImgActivity.newInstance(mContext, entity.uploadImgResultEntity.getFilePath());
            }

            @Override
            public void onAdd() {
                // The camera opens only when the permission request emits true.
                new RxPermissions(OutLibAddEditActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    takePhoto();
                                } else {
                                    showToast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
        rvList.setAdapter(mImgAdapter);
        // Seeds the placeholder that uploadImgSucc and getFiles rely on being last.
        mImgDataList.add(new UploadImgEntity(true));
        mImgAdapter.refresh(mImgDataList);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPhotoPath", mPhotoPath);
    }

    private void takePhoto() {
        // The photo is named by a millisecond timestamp in a LOG folder under the storage path;
        // mkdirs creates the folder on first use.
        File photo = new File(FileUtil.getSDPath() + "/LOG/", System.currentTimeMillis() + "pic.jpg");
        photo.getParentFile().mkdirs();
        // The path is saved before the camera starts, so the result handler and
        // onSaveInstanceState have it.
        mPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        // Without any camera app the launch throws, and a toast is shown instead.
        try {
            startActivityForResult(intent, REQUESTCODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            showToast("没有找到相机");
        }
    }

    private void initInputListener() {
        // 数量 × 单价 → 金额
        TextWatcher priceWatcher = new SimpleWatcher(() -> {
            if ("1".equals(jisuanText)) {
                try {
                    // Setting the amount fires the amount watcher, which does nothing in mode "1",
                    // so the two watchers never loop.
                    mEditMoney.setText(new BigDecimal(mEditCounts.getText().toString()).multiply(new BigDecimal(mEditUnitPrice.getText().toString())).toString());
                } catch (Exception e) {
                    mEditMoney.setText("0");
                }
            }
        });
        // 金额 ÷ 数量 → 单价
        TextWatcher moneyWatcher = new SimpleWatcher(() -> {
            // Runs only in amount-divided-by-count mode; amount "10" and count "3" give "3.34",
            // because ROUND_UP rounds away from zero at 2 places. A zero or empty count throws,
            // and the price is left as it was.
            if ("2".equals(jisuanText)) {
                try {
                    mEditUnitPrice.setText(new BigDecimal(mEditMoney.getText().toString()).divide(new BigDecimal(mEditCounts.getText().toString()), 2, BigDecimal.ROUND_UP).toString());
                } catch (Exception e) {
                }
            }
        });
        mEditCounts.addTextChangedListener(priceWatcher);
        mEditUnitPrice.addTextChangedListener(priceWatcher);
        mEditMoney.addTextChangedListener(moneyWatcher);
        // Focus picks the mode: count or price means "1" and amount means "2"; losing focus keeps
        // the last mode.
        mEditCounts.setOnFocusChangeListener((v, hasFocus) -> jisuanText = hasFocus ? "1" : jisuanText);
        mEditUnitPrice.setOnFocusChangeListener((v, hasFocus) -> jisuanText = hasFocus ? "1" : jisuanText);
        mEditMoney.setOnFocusChangeListener((v, hasFocus) -> jisuanText = hasFocus ? "2" : jisuanText);

        // Product names need a warehouse; the list comes back to getProductNameListSucc.
        mEditProductName.setOnClickListener(v -> {
            if (checkLib()) {
                mPresenter.getProductNameList(tvProductCalss.getText().toString(), tvLib.getText().toString());
            }
        });
        mEditSpec.setOnClickListener(v -> {
            if (checkLib()) {
                if (TextUtils.isEmpty(mEditProductName.getText().toString())) {
                    showToast("请选择产品");
                    return;
                }
                // Specs need a warehouse and a product name; the name is URL-encoded for the
                // request.
                mPresenter.getProductSpecList(tvProductCalss.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()), tvLib.getText().toString());
            }
        });

        // 按收货人名称查询历史收货人
        editReceUser.addTextChangedListener(new SimpleWatcher(() -> {
            String key = editReceUser.getText().toString().trim();
            // The lookup runs only for user typing: not during setReceUser, not when a suggestion
            // is being filled in, only while the field has focus, and only for non-empty text.
            if (!mIsSettingReceUser && !editReceUser.isPerformingCompletion() && editReceUser.hasFocus() && !TextUtils.isEmpty(key)) {
                // A typed name is no longer tied to the member picked before, so the member id is
                // cleared.
                mPMemberID = "";
                mPresenter.getOutLibRecipientName(key);
            }
        }));
        // Picking a suggestion loads that receiver's phone, area and address.
        editReceUser.setOnItemClickListener((parent, view, position, id) ->
                mPresenter.getOutLibRecipientDetail(parent.getItemAtPosition(position).toString()));

        // 代收 = 总金额 - 已收
        if (mPageControlDataInfo.ActAutoDaiShou) {
            // Added only when the switch was on at creation; later switch changes from the detail
            // do not add or remove it. Total "100" with received "30" gives "70", and an empty
            // received box counts as 0.
            TextWatcher daiShouWatcher = new SimpleWatcher(() -> {
                try {
                    editDaishouMoney.setText(new BigDecimal(editAllMoney.getText().toString()).subtract(new BigDecimal(TextUtils.isEmpty(editRecedMoney.getText().toString()) ? "0" : editRecedMoney.getText().toString())).toString());
                } catch (Exception e) {
                }
            });
            editAllMoney.addTextChangedListener(daiShouWatcher);
            editRecedMoney.addTextChangedListener(daiShouWatcher);
        }
        // 积分抵扣金额
        tx_dikou_jifen.addTextChangedListener(new SimpleWatcher(() -> {
            try {
                // Points times the rate, cut to 2 places with ROUND_DOWN: 150 points at "0.015"
                // give "2.25". Bad input or a missing rate clears the amount.
                tx_dikou_money.setText(new BigDecimal(tx_dikou_jifen.getText().toString()).multiply(new BigDecimal(mPageControlDataInfo.MemberJiFenDiMoney)).setScale(2, BigDecimal.ROUND_DOWN).toString());
            } catch (Exception e) {
                tx_dikou_money.setText("");
            }
        }));
    }

    /**
     * Shows a toast and returns false when no warehouse is chosen; product lookups all depend on
     * it.
     */
    private boolean checkLib() {
        if (TextUtils.isEmpty(tvLib.getText().toString())) {
            showToast("请选择仓库");
            return false;
        }
        return true;
    }

    @OnClick({R.id.btn_commit, R.id.edit_feiyong_type, R.id.edit_unit_price, R.id.img_choose_chuku, R.id.img_lib, R.id.img_pay_way,
            R.id.img_scancode, R.id.img_select_rece_user, R.id.img_unit, R.id.iv_product_choose, R.id.iv_product_list_clear,
            R.id.tv_add, R.id.tv_area, R.id.tv_cm_name, R.id.tv_cm_temp, R.id.tv_date, R.id.tv_fahuo_date, R.id.tv_feiyong_add,
            R.id.tv_lib, R.id.tv_pay_way, R.id.tv_product_calss, R.id.tv_rece_user, R.id.tv_unit, R.id.tv_wuliu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commitOutLibDoc();
                break;
            case R.id.tv_add:
                commitProductDetail();
                break;
            case R.id.tv_feiyong_add:
                commitFeiYong();
                break;
            case R.id.tv_date:
                showDatePicker(tvDate);
                break;
            case R.id.tv_fahuo_date:
                showDatePicker(tv_fahuo_date);
                break;
            case R.id.tv_cm_name: {
                // Staff names are picked by index, and the same index gives the user id stored for
                // commit.
                String[] arr = new String[mCmServiceList.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = mCmServiceList.get(i).UserName;
                }
                showPicker("选择客服", arr, "没有获取到客服列表", i -> {
                    tvCmName.setText(arr[i]);
                    mAddUserID = mCmServiceList.get(i).UserID;
                });
                break;
            }
            case R.id.tv_cm_temp:
            case R.id.img_choose_chuku: {
                // The source icon and text both open the same source picker.
                String[] arr = new String[mComesiteList.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = mComesiteList.get(i).ChuKuComeSite;
                }
                showPicker("选择订单来源", arr, "没有获取到来源列表", i -> tv_cm_temp.setText(arr[i]));
                break;
            }
            case R.id.tv_rece_user:
                if (!TextUtils.isEmpty(editReceUser.getText().toString().trim())) {
                    mPresenter.getOutLibRecipientName(editReceUser.getText().toString().trim());
                }
                break;
            case R.id.img_select_rece_user:
                // Index 2 opens the partner customer list; 0 and 1 are passed straight on as the
                // list type. The choice returns under REQUESTCODE_SELECT_RECE_USER.
                showPicker("选择来源", new String[]{"客户公海", "我的客户", "合作客户"}, "", i -> {
                    if (i == 2) {
                        CooperativeCmActivity.newInstance(this, true, REQUESTCODE_SELECT_RECE_USER);
                    } else {
                        CmHighSeaOrMyCmActivity.newInstance(this, i, true, REQUESTCODE_SELECT_RECE_USER);
                    }
                });
                break;
            case R.id.tv_area:
                // Null arguments start the area chain at the province level.
                showAreaDialog(null, null, null);
                break;
            case R.id.tv_lib:
            case R.id.img_lib: {
                String[] arr = new String[mWarehouseList.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = mWarehouseList.get(i).getCangKu();
                }
                showPicker("选择仓库", arr, "没有获取到仓库列表", i -> {
                    tvLib.setText(arr[i]);
                    // Choosing a warehouse reloads the product classes for it.
                    mPresenter.getProductClassList(arr[i]);
                });
                break;
            }
            case R.id.tv_pay_way:
            case R.id.img_pay_way: {
                String[] arr = new String[mPayWays.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = mPayWays.get(i).FuKuanKind;
                }
                showPicker("选择付款方式", arr, "没有获取到付款方式", i -> tvPayWay.setText(arr[i]));
                break;
            }
            case R.id.tv_wuliu: {
                String[] arr = new String[mWuLiuList.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = mWuLiuList.get(i).KuaiDiName;
                }
                showPicker("选择快递公司", arr, "没有获取到快递公司", i -> editWuliu.setText(arr[i]));
                break;
            }
            case R.id.img_scancode:
                // 由手机上的扫码应用扫描快递单号
                try {
                    // An external scan app is started by intent action; its text returns in the
                    // "SCAN_RESULT" extra.
                    startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUESTCODE_SCAN_CODE);
                } catch (ActivityNotFoundException e) {
                    showToast("没有找到扫码应用，请手动输入单号");
                }
                break;
            case R.id.edit_feiyong_type: {
                String[] arr = new String[mFeiYongTypeList.size()];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = mFeiYongTypeList.get(i).getQiTaFei();
                }
                showPicker("选择费用类型", arr, "没有获取到费用类型", i -> edit_feiyong_type.setText(arr[i]));
                break;
            }
            case R.id.tv_product_calss:
                if (checkLib()) {
                    String[] arr = new String[mProductClassList.size()];
                    for (int i = 0; i < arr.length; i++) {
                        arr[i] = mProductClassList.get(i).getProKind();
                    }
                    showPicker("选择产品分类", arr, "没有获取到产品分类", i -> {
                        // Name and spec depend on the class, so they are cleared when it changes.
                        tvProductCalss.setText(arr[i]);
                        mEditProductName.setText("");
                        mEditSpec.setText("");
                    });
                }
                break;
            case R.id.tv_unit:
            case R.id.img_unit:
                if (checkLib()) {
                    // The name is URL-encoded here, while the spec and class are sent raw.
                    mPresenter.getProductUnitList(tvLib.getText().toString(), mEditSpec.getText().toString(),
                            URLEncoder.encode(mEditProductName.getText().toString()), tvProductCalss.getText().toString());
                }
                break;
            case R.id.edit_unit_price:
                // Tapping the price box asks the server for a price.
                reqDanJia();
                break;
            case R.id.iv_product_choose:
                // Opens the stock list in pick mode; the row returns under
                // REQUESTCODE_SELECT_RECE_PRODUCT.
                StockActivity.newInstance(this, true, "0", REQUESTCODE_SELECT_RECE_PRODUCT);
                break;
            case R.id.iv_product_list_clear:
                // Inputs and the editing id are reset even if the user then cancels the dialog.
                clearProductDetailInputBox();
                mCurrentEditingProductDetailId = "";
                // The server clear is offered only when the product list has rows.
                if (mRvList.getAdapter() != null && mRvList.getAdapter().getItemCount() > 0) {
                    new AlertDialog.Builder(this)
                            .setMessage("清空商品明细")
                            .setPositiveButton("确定", (dialog, which) -> mPresenter.chukulistclear(outLibDocId))
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    showToast("请添加商品");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 按客户、品名、规格、单位查销售单价
     */
    private void reqDanJia() {
        // checkLib shows its own toast; a missing product name returns without one.
        if (!checkLib() || TextUtils.isEmpty(mEditProductName.getText().toString())) {
            return;
        }
        // Name, spec and unit are URL-encoded; member id, team and phone are also sent. The answer
        // arrives in getProductDanJiaInfoSucc.
        mPresenter.getProductDanJiaInfo(tvProductCalss.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()),
                URLEncoder.encode(mEditSpec.getText().toString()), URLEncoder.encode(mTvUnit.getText().toString()),
                tvLib.getText().toString(), mPMemberID, mTeam, editPhoneNum.getText().toString());
    }

    private void commitOutLibDoc() {
        // Ship mode sends only shipping, payment, note and attachment fields, and requires just
        // the courier.
        if (mPageType == PAGETYPE_FAHUO) {
            if (TextUtils.isEmpty(editWuliu.getText().toString())) {
                showToast("请选择快递公司");
                return;
            }
            FaHuoOutLibInfoEntity entity = new FaHuoOutLibInfoEntity();
            entity.id = outLibDocId;
            entity.FaHuoDate = tv_fahuo_date.getText().toString();
            entity.KuaiDiName = editWuliu.getText().toString();
            entity.KuaiDiNO = editWuliuOrderCode.getText().toString();
            entity.KuaiDiFei = editWuliuMoney.getText().toString();
            entity.KuaiDiFeiKind = getKuaiDiFeiKind();
            entity.ChaoKuaiDiFei = tv_cqwuliu_money.getText().toString();
            entity.CangKu = tvLib.getText().toString();
            entity.FuKuanKind = tvPayWay.getText().toString();
            entity.FuKuanInfo = editFukuannote.getText().toString();
            entity.Remark = editNote.getText().toString();
            entity.IsTuiHuoDan = cb_tuihuo.isChecked() ? "1" : "0";
            entity.IsNewMember = cb_new_custom.isChecked() ? "1" : "0";
            entity.KouYeJi = mKouYeJi;
            String[] files = getFiles();
            entity.File = files[0];
            entity.FileName = files[1];
            entity.FileMd5 = files[2];
            mPresenter.reqFaHuoOutLibDoc(entity);
            return;
        }
        // The other modes require a receiver and a warehouse before building the full entity.
        if (TextUtils.isEmpty(editReceUser.getText().toString().trim())) {
            showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(tvLib.getText().toString())) {
            showToast("请选择仓库");
            return;
        }
        AddOrEditOutLibInfoEntity entity = new AddOrEditOutLibInfoEntity();
        entity.id = outLibDocId;
        entity.Team = mTeam;
        entity.AddDate = tvDate.getText().toString();
        entity.FaHuoDate = tv_fahuo_date.getText().toString();
        entity.AddUserID = mAddUserID;
        entity.ChuKuComeSite = tv_cm_temp.getText().toString();
        entity.ShouUserName = editReceUser.getText().toString().trim();
        // Empty when the receiver was typed by hand instead of picked from a customer list.
        entity.pMemberID = mPMemberID;
        entity.IsNewMember = cb_new_custom.isChecked() ? "1" : "0";
        entity.Phone = editPhoneNum.getText().toString();
        entity.unIsHideTel = rb_use_hidetel.isChecked() ? "1" : "0";
        entity.Area = mTvArea.getText().toString();
        entity.Address = editAddr.getText().toString();
        entity.CangKu = tvLib.getText().toString();
        entity.KuaiDiName = editWuliu.getText().toString();
        entity.KuaiDiNO = editWuliuOrderCode.getText().toString();
        entity.KuaiDiFei = editWuliuMoney.getText().toString();
        // Sent as the label text of the checked radio, not as a code.
        entity.KuaiDiFeiKind = getKuaiDiFeiKind();
        entity.ChaoKuaiDiFei = tv_cqwuliu_money.getText().toString();
        entity.IsKuaiDi = cbZhidingKuaidi.isChecked() ? "1" : "0";
        entity.FuKuanKind = tvPayWay.getText().toString();
        entity.IsYuCun = rbUseYucunkuanYes.isChecked() ? "1" : "0";
        entity.IsYuCunPro = rbUseYucunkuanYesshop.isChecked() ? "1" : "0";
        entity.DiKouJiFen = tx_dikou_jifen.getText().toString();
        entity.DiKouJinE = tx_dikou_money.getText().toString();
        entity.GetJiFen = mGetJiFen;
        entity.JinE = editAllMoney.getText().toString();
        entity.ShouJinE = editRecedMoney.getText().toString();
        entity.DaiShou = editDaishouMoney.getText().toString();
        entity.ShouXuFei = editShouxufei.getText().toString();
        entity.FuKuanInfo = editFukuannote.getText().toString();
        entity.ShiShouJinE = edit_realmoney.getText().toString();
        entity.KouGongZi = edit_kouchu.getText().toString();
        entity.KouYeJi = mKouYeJi;
        entity.DingJin = mDingJin;
        entity.TiChengLv = tv_zd_rate.getText().toString();
        entity.TiChengJinE = tv_zd_money.getText().toString();
        entity.IsPay = mRbPay.isChecked() ? "1" : "0";
        entity.IsTui = mRbTui.isChecked() ? "1" : "0";
        entity.IsTuiHuoDan = cb_tuihuo.isChecked() ? "1" : "0";
        entity.Remark = editNote.getText().toString();
        String[] files = getFiles();
        entity.File = files[0];
        entity.FileName = files[1];
        entity.FileMd5 = files[2];
        // An empty id, re-order included, creates a document; otherwise the existing one is
        // updated.
        if (TextUtils.isEmpty(outLibDocId)) {
            mPresenter.reqAddOutLibDoc(entity);
        } else {
            mPresenter.reqEditOutLibDoc(entity);
        }
    }

    private String getKuaiDiFeiKind() {
        // Returns the label of the checked radio; when neither of the other two is checked, the
        // first label is returned. The detail callback matches labels the same way.
        if (rbDaofu.isChecked()) {
            return rbDaofu.getText().toString();
        } else if (rbKoufu.isChecked()) {
            return rbKoufu.getText().toString();
        }
        return rbXianfu.getText().toString();
    }

    /**
     * 附件的路径、文件名、MD5，各以逗号结尾
     */
    private String[] getFiles() {
        // The placeholder is skipped; a null MD5 becomes an empty entry so the three strings stay
        // aligned, so one saved and one new file give md5 ",<md5>,".
        StringBuilder path = new StringBuilder(), name = new StringBuilder(), md5 = new StringBuilder();
        for (UploadImgEntity img : mImgDataList) {
            if (!img.isLastImg) {
                path.append(img.uploadImgResultEntity.getFilePath()).append(",");
                name.append(img.uploadImgResultEntity.getFileName()).append(",");
                md5.append(img.uploadImgResultEntity.getPathMd5() == null ? "" : img.uploadImgResultEntity.getPathMd5()).append(",");
            }
        }
        return new String[]{path.toString(), name.toString(), md5.toString()};
    }

    private void commitProductDetail() {
        // Fields are sent as typed; name and spec are URL-encoded, and the rest go raw.
        AddOrEditOutInLibProductEntity entity = new AddOrEditOutInLibProductEntity();
        entity.ProKind = tvProductCalss.getText().toString();
        entity.ProName = URLEncoder.encode(mEditProductName.getText().toString());
        entity.GuiGe = URLEncoder.encode(mEditSpec.getText().toString());
        entity.DanWei = mTvUnit.getText().toString();
        entity.ProCount = mEditCounts.getText().toString();
        entity.DanJia = mEditUnitPrice.getText().toString();
        entity.JinE = mEditMoney.getText().toString();
        entity.CangKu = tvLib.getText().toString();
        entity.Remark = editRemark.getText().toString();
        entity.IsZeng = cb_zengpin.isChecked() ? "1" : "0";
        entity.proTiChengLv = editTclv.getText().toString();
        entity.proTiChengJinE = editTCJinE.getText().toString();
        // An empty pid files the line under the draft, which the server moves into the new
        // document on save.
        entity.pid = outLibDocId;
        entity.comekind = comekind;
        // Add or edit is decided by whether a line was loaded for editing.
        if (TextUtils.isEmpty(mCurrentEditingProductDetailId)) {
            mPresenter.addOutLibProductDetail(entity);
        } else {
            entity.id = mCurrentEditingProductDetailId;
            mPresenter.editOutLibProductDetail(entity);
        }
    }

    private void commitFeiYong() {
        if (TextUtils.isEmpty(edit_feiyong_type.getText().toString())) {
            showToast("请选择费用类型");
            return;
        }
        AddOrEditFeiYongEntity entity = new AddOrEditFeiYongEntity();
        entity.QiTaFei = edit_feiyong_type.getText().toString();
        entity.QiTaJinE = edit_feiyong_money.getText().toString();
        entity.pid = outLibDocId;
        entity.id = mCurrentEditingFeiYongId;
        // A single request serves both cases; an empty fee id means a new fee.
        mPresenter.addOutLibFeiYongDetail(entity);
    }

    private void clearProductDetailInputBox() {
        tvProductCalss.setText("");
        mEditProductName.setText("");
        mEditSpec.setText("");
        mTvUnit.setText("");
        mEditCounts.setText("");
        mEditUnitPrice.setText("");
        mEditMoney.setText("");
        editRemark.setText("");
        editTclv.setText("");
        editTCJinE.setText("");
        cb_zengpin.setChecked(false);
        // Resets the stock marker so the next manual line is not sent as from stock.
        comekind = "";
    }

    private void setReceUser(String name) {
        // setText fires the receiver watcher synchronously, so the flag makes it skip the name
        // lookup while the code fills the field.
        mIsSettingReceUser = true;
        editReceUser.setText(name);
        mIsSettingReceUser = false;
    }

    private String today() {
        // Same yyyy-MM-dd shape that showDatePicker writes.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private void showDatePicker(TextView tv) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today; its month is zero-based, so month 2 is written as "03".
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                tv.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showPicker(String title, String[] arr, String emptyTip, OnPick onPick) {
        // An empty list shows emptyTip instead of an empty dialog; the fixed source list is never
        // empty.
        if (arr.length == 0) {
            showToast(emptyTip);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(arr, (dialog, which) -> onPick.pick(which))
                .setCancelable(true)
                .show();
    }

    /**
     * 地区：省（本地地区表pid为0的一级）→ 市 → 区县，结果写成"省,市,区"；"确定"取当前已选的部分
     */
    private void showAreaDialog(String path, String name, String[] children) {
        // Recursive area picker: the first call lists provinces; picking one looks up children by
        // province id, and deeper levels look up by name. Each pick calls this again with the path
        // extended.
        String[] arr;
        if (path == null) {
            arr = new String[mAreaList.size()];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = mAreaList.get(i).getAreaName();
            }
        } else {
            arr = children;
        }
        // A level with no children writes the path directly, so province A and city B with no
        // districts give "A,B".
        if (arr.length == 0) {
            if (path == null) {
                showToast("没有获取到地区列表");
            } else {
                mTvArea.setText(path);
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(path == null ? "选择省" : "选择 " + name)
                .setItems(arr, (dialog, which) -> {
                    // The first pick starts the path, and later picks append ",name".
                    String newPath = path == null ? arr[which] : path + "," + arr[which];
                    String[] next = path == null ? AppUtil.getCitysByProvinceCode(mAreaList.get(which).getId()) : AppUtil.getCitysByProvinceCode2(arr[which]);
                    showAreaDialog(newPath, arr[which], next);
                });
        if (path != null) {
            // Confirm writes the path chosen so far, without any entry from this level.
            builder.setPositiveButton("确定", (dialog, which) -> mTvArea.setText(path));
        }
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result is ignored, the camera included, and mPhotoPath keeps its old
        // value.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUESTCODE_SELECT_RECE_USER:
                // The picked customer comes as JSON under "receUser"; setReceUser keeps the name
                // lookup from firing.
                SeleceReceUserEntity user = JSON.parseObject(data.getStringExtra("receUser"), SeleceReceUserEntity.class);
                if (user != null) {
                    setReceUser(user.name);
                    editPhoneNum.setText(user.phone);
                    mTvArea.setText(user.area);
                    editAddr.setText(user.address);
                }
                // Set from the separate "id" extra even when the JSON gave no customer; a
                // non-empty id loads the prepaid balance and points.
                mPMemberID = data.getStringExtra("id");
                if (!TextUtils.isEmpty(mPMemberID)) {
                    mPresenter.getmemberyucun(mPMemberID);
                }
                break;
            case REQUESTCODE_SELECT_RECE_PRODUCT:
                // Marks the line as coming from stock.
                comekind = "0";
                try {
                    StockEntity.ListitemBean stock = JSON.parseObject(data.getStringExtra("receUser"), StockEntity.ListitemBean.class);
                    tvProductCalss.setText(stock.getProKind());
                    mEditProductName.setText(stock.getProName());
                    mEditSpec.setText(stock.getGuiGe());
                    mTvUnit.setText(stock.getDanWei());
                    // The stock row's warehouse replaces the current one only when it is not
                    // empty.
                    if (!TextUtils.isEmpty(stock.getCangKu())) {
                        tvLib.setText(stock.getCangKu());
                    }
                    // Asks for the price of the product just filled in.
                    reqDanJia();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_SCAN_CODE:
                editWuliuOrderCode.setText(data.getStringExtra("SCAN_RESULT"));
                break;
            case REQUESTCODE_CAMERA:
                // Uploads the photo from the saved path; the result goes to uploadImgSucc.
                if (!TextUtils.isEmpty(mPhotoPath)) {
                    mPresenter.uploadImg(new File(mPhotoPath));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Stops presenter callbacks from reaching a destroyed activity.
            mPresenter.unsubscribe();
        }
    }

    // ---------------------------------------------------------------- 单据
    @Override
    public void reqOutLibDocDetailSuccess(OutLibDetailEntity entity) {
        // A null detail leaves the form unchanged.
        if (entity == null) return;
        if (mPageType == PAGETYPE_REPEAT) {
            // 重新下单得到的是一张新单（明细已复制到草稿）
            outLibDocId = "";
            // Re-order turns the form into a new-document form with the clear-all button shown.
            btnCommit.setText("确认添加");
            ivProductListClear.setVisibility(View.VISIBLE);
        } else {
            // The save button shows when the server allows edits, or always in ship mode.
            btnCommit.setVisibility(entity.isActEdit() || mPageType == PAGETYPE_FAHUO ? View.VISIBLE : View.GONE);
        }
        // Server switches replace the intent's values and are then reapplied; the auto-collect
        // watcher was fixed in onCreate and is not affected.
        mPageControlDataInfo.ActKouYeJi = entity.isActKouYeJi();
        mPageControlDataInfo.ActEditZJinE = entity.isActEditZJinE();
        mPageControlDataInfo.ActOnShiShouJinE = entity.isActOnShiShouJinE();
        mPageControlDataInfo.ActKouGongZi = entity.isActKouGongZi();
        mPageControlDataInfo.ActKouGongZiName = entity.getActKouGongZiName();
        mPageControlDataInfo.ActTuiHuo = entity.isActTuiHuo();
        mPageControlDataInfo.ActShowQiTaJinE = entity.isActShowQiTaJinE();
        mPageControlDataInfo.ActMemberOnJiFen = entity.isActMemberOnJiFen();
        mPageControlDataInfo.ActChuKuLockCgMember = entity.isActChuKuLockCgMember();
        mPageControlDataInfo.ActNewMember = entity.isActNewMember();
        mPageControlDataInfo.ActShowMemberTel = entity.isActShowMemberTel();
        mPageControlDataInfo.ActSendKuaiDi = entity.isActSendKuaiDi();
        mPageControlDataInfo.ActOffChangeAddDate = entity.isActOffChangeAddDate();
        mPageControlDataInfo.ActOffChangeAddUser = entity.isActOffChangeAddUser();
        mPageControlDataInfo.isShowTCInputBox = entity.isShowTCLvInput();
        mPageControlDataInfo.isShowTCJinEInputBox = entity.isShowTCJinEInput();
        // Keeps the intent's point rate when the server sends none.
        if (!TextUtils.isEmpty(entity.getMemberJiFenDiMoney())) {
            mPageControlDataInfo.MemberJiFenDiMoney = entity.getMemberJiFenDiMoney();
        }
        applyPageControl();
        // The extra-courier-fee row follows the server flag only.
        liner_cq.setVisibility(entity.isActChaoKuaiDiFei() ? View.VISIBLE : View.GONE);

        // A re-order takes today as its date instead of the old one.
        tvDate.setText(mPageType == PAGETYPE_REPEAT ? today() : entity.getAddDate());
        tvCmName.setText(entity.getAddUserName());
        mAddUserID = entity.getAddUserID();
        mTeam = entity.getTeam();
        tv_cm_temp.setText(entity.getChuKuComeSite());
        setReceUser(entity.getShouUserName());
        // Null becomes empty so the later member check and the commit see a string.
        mPMemberID = entity.getpMemberID() == null ? "" : entity.getpMemberID();
        cb_new_custom.setChecked("1".equals(entity.getIsNewMember()));
        editPhoneNum.setText(entity.getPhone());
        rb_use_hidetel.setChecked("1".equals(entity.getUnIsHideTel()));
        mTvArea.setText(entity.getArea());
        editAddr.setText(entity.getAddress());
        tvLib.setText(entity.getCangKu());
        // Reloads product classes for the document's warehouse.
        mPresenter.getProductClassList(entity.getCangKu());
        if (!TextUtils.isEmpty(entity.getFaHuoDate())) {
            tv_fahuo_date.setText(entity.getFaHuoDate());
        }
        editWuliu.setText(entity.getKuaiDiName());
        editWuliuOrderCode.setText(entity.getKuaiDiNO());
        editWuliuMoney.setText(entity.getKuaiDiFei());
        // Matches the stored label to a radio; an unknown or empty label selects the first choice.
        if (rbDaofu.getText().toString().equals(entity.getKuaiDiFeiKind())) {
            radioGroupSexId.check(rbDaofu.getId());
        } else if (rbKoufu.getText().toString().equals(entity.getKuaiDiFeiKind())) {
            radioGroupSexId.check(rbKoufu.getId());
        } else {
            radioGroupSexId.check(rbXianfu.getId());
        }
        tv_cqwuliu_money.setText(entity.getChaoKuaiDiFei());
        cbZhidingKuaidi.setChecked("1".equals(entity.getIsKuaiDi()));
        // The status row appears only when a status exists and is never hidden again on this page.
        if (!TextUtils.isEmpty(entity.getState())) {
            liner_fahuo_status.setVisibility(View.VISIBLE);
            tvFahuoStatus.setText(entity.getState());
        }
        tvPayWay.setText(entity.getFuKuanKind());
        rbUseYucunkuanYes.setChecked("1".equals(entity.getIsYuCun()));
        rbUseYucunkuanYesshop.setChecked("1".equals(entity.getIsYuCunPro()));
        tx_dikou_jifen.setText(entity.getDiKouJiFen());
        tx_dikou_money.setText(entity.getDiKouJinE());
        mGetJiFen = entity.getGetJiFen();
        editAllMoney.setText(entity.getJinE());
        editRecedMoney.setText(entity.getShouJinE());
        editDaishouMoney.setText(entity.getDaiShou());
        editShouxufei.setText(entity.getShouXuFei());
        editFukuannote.setText(entity.getFuKuanInfo());
        edit_realmoney.setText(entity.getShiShouJinE());
        edit_kouchu.setText(entity.getKouGongZi());
        mKouYeJi = entity.getKouYeJi();
        mDingJin = entity.getDingJin();
        tv_zd_rate.setText(entity.getTiChengLv());
        tv_zd_money.setText(entity.getTiChengJinE());
        mRgIsPay.check("1".equals(entity.getIsPay()) ? mRbPay.getId() : mRbNoPay.getId());
        mRgIsTui.check("1".equals(entity.getIsTui()) ? mRbTui.getId() : mRbNoTui.getId());
        cb_tuihuo.setChecked("1".equals(entity.getIsTuiHuoDan()));
        editNote.setText(entity.getRemark());

        mImgDataList.clear();
        // Re-order leaves out the old attachments so the new document starts without any; ship
        // mode uses the ship-specific delete flag.
        if (entity.getListitem() != null && mPageType != PAGETYPE_REPEAT) {
            for (OutLibDetailEntity.ListitemBean bean : entity.getListitem()) {
                UploadImgResultEntity img = new UploadImgResultEntity();
                img.id = bean.id;
                img.setFileName(bean.FileName);
                img.setFilePath(bean.FilePath);
                img.ActDel = mPageType == PAGETYPE_FAHUO ? bean.ActDelFaHuo : bean.ActDel;
                UploadImgEntity uploadImgEntity = new UploadImgEntity(false);
                uploadImgEntity.uploadImgResultEntity = img;
                mImgDataList.add(uploadImgEntity);
            }
        }
        // The placeholder is always appended, so adding photos stays possible in every mode.
        mImgDataList.add(new UploadImgEntity(true));
        mImgAdapter.refresh(mImgDataList);

        // A known member also loads the prepaid balance and points.
        if (!TextUtils.isEmpty(mPMemberID)) {
            mPresenter.getmemberyucun(mPMemberID);
        }
        // Lists are reloaded under the current id, which is empty after a re-order, so the copied
        // draft lines show.
        mPresenter.getOutLibProductList(outLibDocId);
        mPresenter.getOutchukuqitaList(outLibDocId);
    }

    @Override
    public void reqAddOutLibDocSuccess() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void reqEditOutLibDocSuccess() {
        showToast("修改成功");
        finish();
    }

    @Override
    public void reqFaHuoOutLibDocSucc() {
        showToast("发货成功");
        finish();
    }

    @Override
    public void uploadImgSucc(UploadImgResultEntity img) {
        // Drops the trailing placeholder, appends the upload and re-adds the placeholder, so it
        // stays last; the list must end with it.
        mImgDataList.remove(mImgDataList.size() - 1);
        UploadImgEntity uploadImgEntity = new UploadImgEntity(false);
        uploadImgEntity.uploadImgResultEntity = img;
        mImgDataList.add(uploadImgEntity);
        mImgDataList.add(new UploadImgEntity(true));
        mImgAdapter.refresh(mImgDataList);
    }

    @Override
    public void delUploadedImgSucc(int adapterPosition) {
        // Out-of-range positions and the placeholder are ignored, so a stale position cannot
        // remove the wrong kind of row.
        if (adapterPosition >= 0 && adapterPosition < mImgDataList.size() && !mImgDataList.get(adapterPosition).isLastImg) {
            mImgDataList.remove(adapterPosition);
            mImgAdapter.refresh(mImgDataList);
        }
    }

    @Override
    public void delFaHuoUploadedImgSucc(int position) {
        // Ship-mode deletes update the list the same way.
        delUploadedImgSucc(position);
    }

    // ---------------------------------------------------------------- 收货人
    @Override
    public void getOutLibRecipientNameSucc(List<OutLibRecipientNameEntity.ListitemBean> list) {
        List<String> names = new ArrayList<>();
        for (OutLibRecipientNameEntity.ListitemBean bean : list) {
            names.add(bean.getShouUserName());
        }
        // A new adapter is set for every response; the dropdown opens only while the field has
        // focus and there are names.
        editReceUser.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
        if (names.size() > 0 && editReceUser.hasFocus()) {
            editReceUser.showDropDown();
        }
    }

    @Override
    public void getOutLibRecipientDetailSucc(OutLibRecipientDetailEntity entity) {
        // Only the contact fields are filled; the name already chosen stays.
        if (entity == null) return;
        editPhoneNum.setText(entity.getPhone());
        mTvArea.setText(entity.getArea());
        editAddr.setText(entity.getAddress());
    }

    @Override
    public void getmemberyucunSuc(OutLibRecipientDetailEntity entity) {
        // Both prepaid rows show once a member is known; a missing value is shown as "0".
        lienr_yucunkuan.setVisibility(View.VISIBLE);
        lienr_yucunkuanshop.setVisibility(View.VISIBLE);
        tx_yucun.setText("余额：" + (entity.getYuE() == null ? "0" : entity.getYuE()));
        tx_total_jifen.setText("总积分：" + (entity.getzJiFen() == null ? "0" : entity.getzJiFen()));
        tx_yu_jifen.setText("可用积分：" + (entity.getYuJiFen() == null ? "0" : entity.getYuJiFen()));
    }

    @Override
    public void getanalysisaddressSuc(JieXiEntity entity) {
        // Only non-empty parsed fields overwrite the form, so partial parses keep what was already
        // typed.
        if (!TextUtils.isEmpty(entity.getShouUserName())) {
            setReceUser(entity.getShouUserName());
        }
        if (!TextUtils.isEmpty(entity.getPhone())) {
            editPhoneNum.setText(entity.getPhone());
        }
        if (!TextUtils.isEmpty(entity.getArea())) {
            mTvArea.setText(entity.getArea());
        }
        if (!TextUtils.isEmpty(entity.getAddress())) {
            editAddr.setText(entity.getAddress());
        }
    }

    // ---------------------------------------------------------------- 选择列表
    @Override
    public void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> list) {
        // A null list keeps the previous one.
        if (list == null) return;
        mPayWays = list;
        // The first pay way becomes the default only for a new document with nothing chosen.
        if (mPageType == PAGETYPE_ADD && TextUtils.isEmpty(tvPayWay.getText().toString()) && list.size() > 0) {
            tvPayWay.setText(list.get(0).FuKuanKind);
        }
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> data) {
        mCmServiceList = data;
    }

    @Override
    public void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> data) {
    }

    @Override
    public void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> list) {
        mWarehouseList = list;
        // The first warehouse becomes the default only in add mode; classes are then loaded for
        // whatever warehouse is shown, even an empty one.
        if (TextUtils.isEmpty(tvLib.getText().toString()) && list.size() > 0 && mPageType == PAGETYPE_ADD) {
            tvLib.setText(list.get(0).getCangKu());
        }
        mPresenter.getProductClassList(tvLib.getText().toString());
    }

    @Override
    public void getWuLiuListSuc(List<WuLiuEntity.ListitemBean> data) {
        mWuLiuList = data;
    }

    @Override
    public void getkindchukucomesiteSuc(List<ComesiteEntity.ListitemBean> datas) {
        mComesiteList = datas;
    }

    @Override
    public void getAreaListSuc(List<AreaEntity.ListitemBean> data) {
        // A null list keeps the previous areas.
        if (data != null) {
            mAreaList = data;
        }
    }

    @Override
    public void getFeiYongTypeListSucc(List<FeiYongTypeEntity.ListitemBean> list, FeiYongTypeEntity entity) {
        // A null list keeps the previous fee types.
        if (list != null) {
            mFeiYongTypeList = list;
        }
    }

    // ---------------------------------------------------------------- 商品明细
    @Override
    public void getProductClassListSucc(List<ProductClassEntity.ListitemBean> list, ProductClassEntity entity) {
        // With no classes the class row is hidden and its text cleared, so later lookups send an
        // empty class.
        if (list == null || list.size() == 0) {
            liner_product_calss.setVisibility(View.GONE);
            mProductClassList = new ArrayList<>();
            tvProductCalss.setText("");
        } else {
            liner_product_calss.setVisibility(View.VISIBLE);
            mProductClassList = list;
        }
        // The lock removes the key listener, so name and spec can no longer be typed, only picked;
        // nothing here turns it back on.
        if ("1".equals(entity.getLockKunCunSelect())) {
            mEditProductName.setKeyListener(null);
            mEditSpec.setKeyListener(null);
        }
    }

    @Override
    public void getProductNameListSucc(List<ProductNameEntity.ListitemBean> list) {
        String[] arr = new String[list.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = list.get(i).getProductKind();
        }
        // Picking a name clears the spec, which depends on it.
        showPicker("选择产品名称", arr, "没有查询到产品列表", i -> {
            mEditProductName.setText(arr[i]);
            mEditSpec.setText("");
        });
    }

    @Override
    public void getProductSpecListSucc(List<ProductSpecEntity.ListitemBean> list) {
        String[] arr = new String[list.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = list.get(i).getGuiGe();
        }
        // A single spec is taken without a dialog.
        if (arr.length == 1) {
            onSpecPicked(arr[0]);
        } else {
            showPicker("选择产品规格", arr, "没有获取到规格列表", i -> onSpecPicked(arr[i]));
        }
    }

    /**
     * Picking a spec chains on: the unit is requested, and setting the unit then requests the
     * price.
     */
    private void onSpecPicked(String spec) {
        mEditSpec.setText(spec);
        mPresenter.getProductDanWeiInfo(URLEncoder.encode(mEditProductName.getText().toString()), URLEncoder.encode(spec), tvLib.getText().toString());
    }

    @Override
    public void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> list) {
        String[] arr = new String[list.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = list.get(i).getDanWei();
        }
        // A single unit is taken without a dialog, then the price is requested.
        if (arr.length == 1) {
            mTvUnit.setText(arr[0]);
            reqDanJia();
        } else {
            showPicker("选择产品单位", arr, "没有获取到产品单位", i -> {
                mTvUnit.setText(arr[i]);
                reqDanJia();
            });
        }
    }

    @Override
    public void getProductDanWeiInfoSucc(ProductDanWeiInfoEntity entity) {
        // An empty unit from the server leaves the box and skips the price request.
        if (entity != null && !TextUtils.isEmpty(entity.DanWei)) {
            mTvUnit.setText(entity.DanWei);
            reqDanJia();
        }
    }

    @Override
    public void getProductDanJiaInfoSucc(ProductDanJiaInfoEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getDanJia())) {
            // Mode "1" is set before the price is written, so the price watcher recomputes the
            // amount from count times price.
            jisuanText = "1";
            mEditUnitPrice.setText(entity.getDanJia());
        }
    }

    @Override
    public void getOutLibProductListSucc(ProductEntity entity) {
        if (entity == null) return;
        // A new adapter with fresh callbacks is built for every reload.
        OutLibProductDetailListAdapter adapter = new OutLibProductDetailListAdapter(mContext, entity, new OutLibProductDetailListAdapter.ItemClickCallBack() {
            @Override
            public void onClickDel(ProductEntity.ListitemBean item) {
                mPresenter.delOutLibProductDetail(outLibDocId, item.getId());
            }

            @Override
            public void onClickEdit(ProductEntity.ListitemBean item) {
                // Loads the line into the inputs and scrolls by the gap between the product row
                // and the scroll view's top, bringing the inputs to the top.
                mPresenter.getOutLibProductDetail(item.getId());
                int[] location = new int[2];
                iv_product_choose.getLocationOnScreen(location);
                int[] top = new int[2];
                nestedScrollView.getLocationOnScreen(top);
                nestedScrollView.smoothScrollBy(0, location[1] - top[1]);
            }
        });
        mRvList.setAdapter(adapter);
        adapter.refresh(entity.getListitem() == null ? new ArrayList<>() : entity.getListitem());
        // The commission row shows when either of its inputs is enabled.
        llTclv.setVisibility(entity.isShowTCLvInput() || entity.isShowTCJinEInput() ? View.VISIBLE : View.GONE);
        editTclv.setVisibility(entity.isShowTCLvInput() ? View.VISIBLE : View.GONE);
        editTCJinE.setVisibility(entity.isShowTCJinEInput() ? View.VISIBLE : View.GONE);
        // 锁定单价时只能由查价或选库存填入
        mEditUnitPrice.setFocusable(!entity.isLockDanJiaEdit());
        mEditUnitPrice.setFocusableInTouchMode(!entity.isLockDanJiaEdit());
        // A non-empty server total replaces the total box, which also updates the auto-collect
        // amount when that watcher is on.
        if (!TextUtils.isEmpty(entity.getZjine())) {
            editAllMoney.setText(entity.getZjine());
        }
    }

    @Override
    public void getOutLibProductDetailSucc(ProductDetailEntity entity) {
        if (entity == null) return;
        // Without the edit right the form is left as it was.
        if (!entity.ActEdit) {
            showToast("您没有权限修改此信息");
            return;
        }
        mCurrentEditingProductDetailId = entity.id;
        tvProductCalss.setText(entity.ProKind);
        mEditProductName.setText(entity.ProName);
        mEditSpec.setText(entity.GuiGe);
        mTvUnit.setText(entity.DanWei);
        // An empty mode during the fill keeps both watchers from recalculating the stored amount
        // and price; mode "1" is then set back.
        jisuanText = "";
        mEditCounts.setText(entity.ProCount);
        mEditUnitPrice.setText(entity.DanJia);
        mEditMoney.setText(entity.JinE);
        jisuanText = "1";
        editRemark.setText(entity.Remark);
        cb_zengpin.setChecked("1".equals(entity.IsZeng));
        editTclv.setText(entity.proTiChengLv);
        editTCJinE.setText(entity.proTiChengJinE);
    }

    @Override
    public void addOutLibProductDetailSucc() {
        showToast("添加产品成功！");
        // Inputs are cleared and the list reloaded, which also refreshes the total.
        clearProductDetailInputBox();
        mPresenter.getOutLibProductList(outLibDocId);
    }

    @Override
    public void editOutLibProductDetailSucc() {
        showToast("编辑产品成功！");
        // Clearing the editing id makes the next add create a new line.
        mCurrentEditingProductDetailId = "";
        clearProductDetailInputBox();
        mPresenter.getOutLibProductList(outLibDocId);
    }

    @Override
    public void delOutLibProductDetailSucc() {
        showToast("删除成功");
        // Reloads the list and total after a delete.
        mPresenter.getOutLibProductList(outLibDocId);
    }

    // ---------------------------------------------------------------- 其他费用
    @Override
    public void getOutchukuqitaListSucc(ChuKuQiTaEntity entity) {
        // Rebuilt on every reload; edit loads the fee into the inputs, and delete removes it on
        // the server.
        OutLibFeiYongListAdapter adapter = new OutLibFeiYongListAdapter(mContext, entity, new OutLibFeiYongListAdapter.ItemClickCallBack() {
            @Override
            public void onClickDel(ChuKuQiTaEntity.ListitemBean item) {
                mPresenter.delOutLibFeiYongDetail(outLibDocId, item.getId());
            }

            @Override
            public void onClickEdit(ChuKuQiTaEntity.ListitemBean item) {
                mPresenter.getOutLibFeiYongEditDetail(item.getId(), outLibDocId);
            }
        });
        rv_feiyong_list.setAdapter(adapter);
        adapter.refresh(entity.getListitem() == null ? new ArrayList<>() : entity.getListitem());
    }

    @Override
    public void getOutLibFeiYongEditDetailSucc(ChuKuQiTaDetailEntity entity) {
        // The stored fee id makes the next fee save edit this fee.
        mCurrentEditingFeiYongId = entity.getId();
        edit_feiyong_type.setText(entity.getQiTaFei());
        edit_feiyong_money.setText(entity.getQiTaJinE());
    }

    @Override
    public void addOutLibFeiYongDetail() {
        showToast("保存成功");
        // After saving, the editing id and inputs are reset so the next save adds a new fee.
        mCurrentEditingFeiYongId = "";
        edit_feiyong_type.setText("");
        edit_feiyong_money.setText("");
        mPresenter.getOutchukuqitaList(outLibDocId);
    }

    @Override
    public void delOutLibFeiYongDetailSucc() {
        showToast("删除成功");
        mPresenter.getOutchukuqitaList(outLibDocId);
    }

    /**
     * Callback for showPicker with the index picked.
     */
    interface OnPick {
        void pick(int which);
    }

    /**
     * 只关心文字变化后的TextWatcher
     */
    static class SimpleWatcher implements TextWatcher {
        /**
         * Runs after every text change, changes made by setText included, which is why the
         * handlers check jisuanText and mIsSettingReceUser.
         */
        private final Runnable mOnChanged;

        SimpleWatcher(Runnable onChanged) {
            mOnChanged = onChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Called synchronously on the thread that changed the text.
            mOnChanged.run();
        }
    }
}
