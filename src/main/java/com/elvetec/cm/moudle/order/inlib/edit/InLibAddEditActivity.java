/*
 * Android screen for creating or editing a stock-in document: a header (supplier, phone, pay way,
 * warehouse, paid flag, handler, note, total) and a list of product lines entered through a
 * cascading form. User actions become requests on the injected presenter, and the results come
 * back through the contract callbacks, which fill fields, store option lists and open choice
 * dialogs. Product entry runs warehouse, class, name, spec, unit, then price, and a pick at one
 * step can trigger the lookup for the next. Three fields steer the flow: inLibDocId chooses add or
 * edit for the document, mCurrentEditingInLibProductDetailId chooses add or edit for a line, and
 * jisuanText chooses whether money or unit price is recomputed.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.cm.CmDetailInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.order.inoutlib.InLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.InlibEntity;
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
import com.elvetec.cm.api.entity.paramentity.AddOrEditInLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.order.inlib.edit.dagger.DaggerInLibAddEditComponent;
import com.elvetec.cm.moudle.order.inlib.edit.dagger.InLibAddEditModule;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Passive view for the presenter: the methods ending in Succ, Suc or Success are its callbacks,
 * and each either stores a list for a later dialog or writes server values into the form.
 */
public class InLibAddEditActivity extends BaseActivity implements InLibAddEditContract.View {
    @BindView(R.id.edit_supplier)
    AutoCompleteTextView mEditSupplier;
    @BindView(R.id.edit_phone_num)
    EditText mEditPhoneNum;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.img_lib)
    ImageView imgLib;
    @BindView(R.id.tv_lib)
    TextView mTvLib;
    @BindView(R.id.img_pay_way)
    ImageView mImgPayWay;
    @BindView(R.id.rb_pay)
    RadioButton mRbPay;
    @BindView(R.id.rb_no_pay)
    RadioButton mRbNoPay;
    @BindView(R.id.rg_is_pay)
    RadioGroup mRgIsPay;
    @BindView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.edit_note)
    EditText mEditNote;
    @BindView(R.id.tv_cm_name)
    TextView mTvCmName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_product_calss)
    EditText tvProductCalss;
    @BindView(R.id.img_product_calss)
    ImageView imgProductCalss;
    @BindView(R.id.edit_product_name)
    EditText mEditProductName;
    @BindView(R.id.edit_spec)
    EditText mEditSpec;
    @BindView(R.id.img_unit)
    ImageView mImgUnit;
    @BindView(R.id.tv_unit)
    EditText mTvUnit;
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
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    /**
     * Calculation mode shared by the watchers: "1" means money is derived from count times unit
     * price, "2" means unit price is derived from money divided by count. The empty start value
     * matches neither, so no recalculation runs until one of the three number fields gains focus.
     */
    String jisuanText = "";
    @BindView(R.id.iv_product_list_clear)
    ImageView ivProductListClear;
    @BindView(R.id.iv_product_choose)
    ImageView iv_product_choose;
    /**
     * Default page type, used both when the intent carries no "pageType" extra and as the test for
     * preselecting a pay way.
     */
    public static final int PAGETYPE_ADD = 0;
    /**
     * Filled by the Dagger component in onCreate; every request below goes through it, so nothing
     * may call it before injection.
     */
    @Inject
    InLibAddEditPresenter mPresenter;

    private int mCurrentPageType = PAGETYPE_ADD;

    private List<PayWayEntity.ListitemBean> mPayWays = new ArrayList<>();

    private List<CmServiceEntity.ListitemBean> mCmServiceList = new ArrayList<>();
    private List<InlibEntity.ListitemBean> mGongHuoShangList = new ArrayList();//供货商列表

    private List<ProductUnitEntity.ListitemBean> mProductUnitList = new ArrayList<>();

    private List<ProductClassEntity.ListitemBean> mProductClassList = new ArrayList<>();
    private List<ProductNameEntity.ListitemBean> mProductNameList = new ArrayList<>();

    private List<ProductSpecEntity.ListitemBean> mProductSpecList = new ArrayList<>();

    private List<WarehouseEntity.ListitemBean> mWarehouseList = new ArrayList<>();
    private String inLibDocId;   //入库单据id
    private String mCurrentEditingInLibProductDetailId;   //当前正在修改的入库单据产品明细id
    private String mInLibDocAddUserID;  //办单人
    /**
     * Copied from the product list response; when true the unit price field is made unfocusable,
     * here and again whenever a line is loaded for editing.
     */
    private boolean LockDanJiaEdit;
    @BindView(R.id.liner_product_calss)
    LinearLayout liner_product_calss;
    @Override
    public int setContentViewID() {
        return R.layout.activity_in_lib_add;
    }

    /**
     * Order matters: injection comes first, so the four startup requests can use the presenter.
     * These requests load pay ways, warehouses, handlers and suppliers, and their callbacks fill
     * the lists the dialogs read later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInLibAddEditComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .inLibAddEditModule(new InLibAddEditModule(this))
                .build()
                .inject(this);
        // A null or empty id selects add mode in initView, commitInLibDoc and commitProductDetail;
        // any other value is the document being edited.
        inLibDocId = getIntent().getStringExtra("inLibDocId");
        mPresenter.reqPayWayList();
        mPresenter.getWarehouseList();
        mPresenter.getCmServiceList();
        mPresenter.getGongHuoShang();
        // Read after the startup requests are issued; a pay way callback arriving before this line
        // would see the default PAGETYPE_ADD.
        mCurrentPageType = getIntent().getIntExtra("pageType", PAGETYPE_ADD);
        initView();
    }

    /**
     * Add mode needs a logged-in user from the cache: its id becomes the handler id sent on
     * commit, and a missing id or a parse failure shows a toast and finishes the screen. Edit mode
     * instead loads the document, and its callback then loads the lines.
     */
    private void initView() {
        if (TextUtils.isEmpty(inLibDocId)) {
            tb_mytoolbar.setTitle("入库新增");
            String userInfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
            try {
                LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(userInfo, LoginUserInfoEntity.class);
                if (loginUserInfoEntity != null && !TextUtils.isEmpty(loginUserInfoEntity.getUserID())) {
                    mTvCmName.setText(loginUserInfoEntity.getUserName());
                    mInLibDocAddUserID = loginUserInfoEntity.getUserID();
                } else {
                    showToast("没有获取到用户信息，无法添加");
                    finish();
                }
            } catch (Exception e) {
                showToast("获取用户信息异常，无法添加");
                finish();
            }
            ivProductListClear.setVisibility(View.VISIBLE);
            // In add mode there is no document id yet, so the line list is requested with an empty
            // id.
            mPresenter.getInLibProductList("");
        } else {
            tb_mytoolbar.setTitle("入库编辑");
            // Header fields and the product list come later, from reqInLibDocDetailSuccess.
            mPresenter.reqInLibDocDetail(inLibDocId);
        }
        initProductDetailInputListener();
    }

    /**
     * Wires the three number fields, so that whichever of unit price, count or money last gained
     * focus decides the direction of calculation. It also wires the class, name, spec and unit
     * fields so that focusing or tapping them starts the matching lookup, and each lookup needs a
     * warehouse first.
     */
    private void initProductDetailInputListener() {
        new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String counts = mEditCounts.getText().toString();
                String unitPrice = mEditUnitPrice.getText().toString();

                if (TextUtils.isEmpty(counts)) {
                    counts = "0";
                }
                if (TextUtils.isEmpty(unitPrice)) {
                    unitPrice = "0";
                }
                try {
                    BigDecimal countsDecimal = new BigDecimal(counts);
                    BigDecimal unitPriceDecimal = new BigDecimal(unitPrice);
                    BigDecimal multiply = countsDecimal.multiply(unitPriceDecimal);
                    mEditMoney.setText(multiply.toString());
                } catch (Exception e) { }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
        };

        // Active only in mode "1". An empty count or an empty price sets money to "0". Otherwise
        // money is the exact product: count 3 and price 2.5 give 7.5. Text that BigDecimal cannot
        // parse leaves money unchanged.
        TextWatcher priceWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(jisuanText.equals("1")) {
                    String counts = mEditCounts.getText().toString();
                    String unitPrice = mEditUnitPrice.getText().toString();
                    if (TextUtils.isEmpty(counts) || TextUtils.isEmpty(unitPrice)) {
                        mEditMoney.setText("0");
                        return;
                    }

                    try {
                        BigDecimal countsDecimal = new BigDecimal(counts);
                        BigDecimal unitPriceDecimal = new BigDecimal(unitPrice);
                        BigDecimal multiply = countsDecimal.multiply(unitPriceDecimal);
                        mEditMoney.setText(multiply.toString());
                    } catch (Exception e) {
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        };

        // 由金额和数量反算单价
        TextWatcher moneyWatcher = new TextWatcher() {

            // Active only in mode "2". With an empty count nothing changes. An empty money clears
            // the unit price, and the parse of the empty text that follows throws and is
            // swallowed, so the price stays blank.
            @Override
            public void afterTextChanged(Editable s) {
                if (jisuanText.equals("2")) {
                    String counts = mEditCounts.getText().toString();
                    String money = mEditMoney.getText().toString();
                    if (TextUtils.isEmpty(counts)) {
                        return;
                    }
                    if (TextUtils.isEmpty(money)) {
                        mEditUnitPrice.setText("");
                    }
                    try {
                        BigDecimal countsDecimal = new BigDecimal(counts);
                        // Two decimals, rounded away from zero: money 10 and count 3 give 3.333…,
                        // which becomes 3.34. A zero count makes divide throw ArithmeticException,
                        // which is swallowed and leaves the price as it was.
                        BigDecimal unitPriceDecimal = new BigDecimal(money).divide(countsDecimal, 2, BigDecimal.ROUND_UP);
                        mEditUnitPrice.setText(unitPriceDecimal.toString());
                    } catch (Exception e) {
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        };

        // Focus on unit price switches to mode "1". The money watcher is detached so that the
        // money text written by priceWatcher does not feed back into a unit price recalculation.
        mEditUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    jisuanText = "1";
                    mEditUnitPrice.addTextChangedListener(priceWatcher);
                    mEditCounts.addTextChangedListener(priceWatcher);
                    mEditMoney.removeTextChangedListener(moneyWatcher);
                }
            }
        });

        // Same switch as for the unit price field, so that editing the count also recomputes
        // money.
        mEditCounts.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    jisuanText = "1";
                    mEditUnitPrice.addTextChangedListener(priceWatcher);
                    mEditCounts.addTextChangedListener(priceWatcher);
                    mEditMoney.removeTextChangedListener(moneyWatcher);
                }
            }
        });

        // Focus on money switches to mode "2". The price watchers are detached so that the unit
        // price written by moneyWatcher does not recompute money in turn.
        mEditMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    jisuanText = "2";
                    mEditUnitPrice.removeTextChangedListener(priceWatcher);
                    mEditCounts.removeTextChangedListener(priceWatcher);
                    mEditMoney.addTextChangedListener(moneyWatcher);
                }
            }
        });


        // Shared by the class, name, spec and unit fields. Each branch first requires a chosen
        // warehouse, and spec also requires a product name. Product names are URL-encoded with the
        // platform default charset before they go to the presenter, while class, spec (for units)
        // and warehouse are passed as typed.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (v.getId()) {
                        case R.id.tv_product_calss:
                            if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                                showToast("请选择仓库");
                                return;
                            }
                            showProductClassSelectDialog();
                            break;
                        case R.id.edit_product_name:
                            if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                                showToast("请选择仓库");
                                return;
                            }
                            // The result arrives in getProductNameListSucc, which opens the name
                            // dialog.
                            mPresenter.getProductNameList(tvProductCalss.getText().toString(), mTvLib.getText().toString());
                            break;
                        case R.id.edit_spec:
                            if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                                showToast("请选择仓库");
                                return;
                            }
                            if (TextUtils.isEmpty(mEditProductName.getText().toString())) {
                                showToast("请选择产品");
                                return;
                            }
                            // The result arrives in getProductSpecListSucc, which either fills a
                            // single spec or opens a choice dialog.
                            mPresenter.getProductSpecList(tvProductCalss.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()), mTvLib.getText().toString());
                            break;
                        case R.id.tv_unit:
                            if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                                showToast("请选择仓库");
                                return;
                            }
                            // The result arrives in getProductUnitListSucc, which either fills a
                            // single unit and requests its price or opens a choice dialog.
                            mPresenter.getProductUnitList(mTvLib.getText().toString(), mEditSpec.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()),
                                    tvProductCalss.getText().toString());
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        mEditProductName.setOnFocusChangeListener(listener);
        mEditSpec.setOnFocusChangeListener(listener);
        tvProductCalss.setOnFocusChangeListener(listener);
        mTvUnit.setOnFocusChangeListener(listener);

        // A tap on a field that already has focus raises no focus change, so clicks repeat the
        // name and spec lookups to let the user reopen those dialogs.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.edit_product_name:
                        if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                            showToast("请选择仓库");
                            return;
                        }
                        mPresenter.getProductNameList(tvProductCalss.getText().toString(), mTvLib.getText().toString());
                        break;
                    case R.id.edit_spec:
                        if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                            showToast("请选择仓库");
                            return;
                        }
                        if (TextUtils.isEmpty(mEditProductName.getText().toString())) {
                            showToast("请选择产品");
                            return;
                        }
                        mPresenter.getProductSpecList(tvProductCalss.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()), mTvLib.getText().toString());
                        break;
                    default:
                        break;
                }
            }
        };

        mEditProductName.setOnClickListener(clickListener);
        mEditSpec.setOnClickListener(clickListener);
    }

    /**
     * One handler for all header and form buttons; the image and text pairs for warehouse, pay
     * way, unit and class run the same code.
     */
    @OnClick({R.id.tv_cm_name, R.id.edit_supplier, R.id.img_lib, R.id.tv_lib, R.id.img_pay_way, R.id.tv_pay_way,
            R.id.img_product_calss, R.id.tv_product_calss, R.id.img_unit, R.id.tv_unit, R.id.tv_add, R.id.btn_commit,R.id.iv_product_list_clear,R.id.iv_product_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_product_choose:
                // Opens the stock list to pick a product; the pick comes back through
                // onActivityResult with REQUESTCODE_SELECT_RECE_PRODUCT.
                StockActivity.newInstance(this,true,"0",REQUESTCODE_SELECT_RECE_PRODUCT);

                break;
            // The input fields and the editing line id are cleared at once, whatever the user then
            // answers. The saved lines are cleared only after the dialog is confirmed, and the
            // dialog appears only when the list shows at least one row.
            case R.id.iv_product_list_clear:
                tvProductCalss.setText("");
                mEditProductName.setText("");
                mEditSpec.setText("");
                mTvUnit.setText("");
                mEditCounts.setText("");
                mEditUnitPrice.setText("");
                mEditMoney.setText("");
                // With the id blank, the next add button press creates a new line instead of
                // updating one.
                mCurrentEditingInLibProductDetailId = "";
                if (mRvList.getAdapter() != null && mRvList.getAdapter().getItemCount() > 0) {
                    android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
                    dialog.setMessage("清空商品明细");
                    dialog.setPositiveButton("确定", (dia, which) -> {
                        mPresenter.rukulistclear();
                        dia.dismiss();
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelable(true);
                    dialog.show();
                }
                else{
                    ToastHelper.getInstance().toast("请添加商品");
                }

                break;

            case R.id.btn_commit:
                commitInLibDoc();
                break;
            case R.id.tv_add:
                commitProductDetail();
                break;
            case R.id.tv_cm_name:
                showCmServiceSelectDialog();
                break;
            case R.id.edit_supplier:
                showRecipientNamesSelectDialog();
                break;
            case R.id.tv_lib:
                showWarehouseSelectDialog();
                break;
            case R.id.img_lib:
                showWarehouseSelectDialog();
                break;
            case R.id.img_pay_way:
                showPayWaySelectDialog();
                break;
            case R.id.tv_pay_way:
                showPayWaySelectDialog();
                break;
            // Unit lookups need the warehouse, and they send the spec, the encoded name and the
            // class already in the form.
            case R.id.img_unit:
                if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                    showToast("请选择仓库");
                    return;
                }
                mPresenter.getProductUnitList(mTvLib.getText().toString(), mEditSpec.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()),
                        tvProductCalss.getText().toString());
                break;
            case R.id.tv_unit:
                if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                    showToast("请选择仓库");
                    return;
                }
                mPresenter.getProductUnitList(mTvLib.getText().toString(), mEditSpec.getText().toString(), URLEncoder.encode(mEditProductName.getText().toString()),
                        tvProductCalss.getText().toString());
                break;
            case R.id.img_product_calss:
                if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                    showToast("请选择仓库");
                    return;
                }
                showProductClassSelectDialog();
                break;
            case R.id.tv_product_calss:
                if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                    showToast("请选择仓库");
                    return;
                }
                showProductClassSelectDialog();
                break;
        }
    }


    /**
     * 供货商信息
     */
    private void showRecipientNamesSelectDialog() {
        // Lists the supplier names from the startup request. A pick fills the supplier field and
        // asks for that supplier's info; getRuKuInfoSuc then writes its phone number.
        if (mGongHuoShangList != null && mGongHuoShangList.size() > 0) {
            String[] arr2 = new String[mGongHuoShangList.size()];
            for (int i = 0; i < mGongHuoShangList.size(); i++) {
                arr2[i] = mGongHuoShangList.get(i).getGongHuoShang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择供货商");
            builder.setItems(arr2, (dialog, ii) -> {
                mEditSupplier.setText("" + arr2[ii]);
                mPresenter.getRuKuInfo(arr2[ii]);
            });
            builder.setCancelable(true);
            builder.show();
        } else {
            showToast("没有获取到供应商列表");
        }
    }


    /**
     * Fills the header from the loaded document and stores the handler id for the next commit. The
     * commit button is shown only when the server sets actEdit. The line list is loaded last.
     */
    @Override
    public void reqInLibDocDetailSuccess(InLibDetailEntity entity) {
        if (entity == null) return;
        mEditSupplier.setText(entity.getGongHuoShang());
        mEditPhoneNum.setText(entity.getPhone());
        mTvPayWay.setText(entity.getFuKuanKind());
        mTvLib.setText(entity.getCangKu());
        if ("1".equals(entity.getIsPay())) {
            mRgIsPay.check(mRbPay.getId());
        } else {
            mRgIsPay.check(mRbNoPay.getId());
        }
        mTvAllMoney.setText(entity.getJinE());
        mEditNote.setText(entity.getRemark());
        mTvCmName.setText(entity.getAddUserName());
        mInLibDocAddUserID = entity.getAddUserID();
        mTvDate.setText(entity.getAddDate());
        mBtnCommit.setVisibility(entity.isActEdit() ? View.VISIBLE : View.GONE);
        // Reached through the edit branch of initView, where the id is non-empty, so the save
        // label is the one shown there.
        if (TextUtils.isEmpty(inLibDocId)) {
            mBtnCommit.setText("确认添加");
        } else {
            mBtnCommit.setText("保存");
        }
        mPresenter.getInLibProductList(inLibDocId);
    }

    /**
     * Collects the header into one request body. The paid flag becomes "1" or "0" from the radio
     * buttons, and the total is taken from the label that getInLibProductListSucc fills with the
     * server total. A blank document id sends an add; otherwise the id is attached and an edit is
     * sent.
     */
    private void commitInLibDoc() {
        AddOrEditInLibInfoEntity addOrEditInLibInfoEntity = new AddOrEditInLibInfoEntity();
        addOrEditInLibInfoEntity.GongHuoShang = mEditSupplier.getText().toString();
        addOrEditInLibInfoEntity.Phone = mEditPhoneNum.getText().toString();
        addOrEditInLibInfoEntity.FuKuanKind = mTvPayWay.getText().toString();
        addOrEditInLibInfoEntity.CangKu = mTvLib.getText().toString();
        if (mRbPay.isChecked()) {
            addOrEditInLibInfoEntity.IsPay = "1";
        } else {
            addOrEditInLibInfoEntity.IsPay = "0";
        }
        addOrEditInLibInfoEntity.JinE = mTvAllMoney.getText().toString();
        addOrEditInLibInfoEntity.Remark = mEditNote.getText().toString();
        addOrEditInLibInfoEntity.AddUserID = mInLibDocAddUserID;
        if (TextUtils.isEmpty(inLibDocId)) {
            mPresenter.reqAddInLibDoc(addOrEditInLibInfoEntity);
        } else {
            addOrEditInLibInfoEntity.id = inLibDocId;
            mPresenter.reqEditInLibDoc(addOrEditInLibInfoEntity);
        }
    }

    /**
     * Builds one product line from the form. Name and spec are URL-encoded; class, unit, amounts,
     * warehouse and remark are sent as typed. pid is null in add mode. comekind stays null unless
     * a product was picked from the stock list. A blank editing id adds a new line; otherwise that
     * line is updated.
     */
    private void commitProductDetail() {
        String proName = URLEncoder.encode(mEditProductName.getText().toString());
        String guige = URLEncoder.encode(mEditSpec.getText().toString());

        AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity = new AddOrEditOutInLibProductEntity();
        addOrEditOutInLibProductEntity.ProKind = tvProductCalss.getText().toString();
        addOrEditOutInLibProductEntity.ProName = proName;
        addOrEditOutInLibProductEntity.GuiGe = guige;
        addOrEditOutInLibProductEntity.DanWei = mTvUnit.getText().toString();
        addOrEditOutInLibProductEntity.ProCount = mEditCounts.getText().toString();
        addOrEditOutInLibProductEntity.DanJia = mEditUnitPrice.getText().toString();
        addOrEditOutInLibProductEntity.JinE = mEditMoney.getText().toString();
        addOrEditOutInLibProductEntity.CangKu = mTvLib.getText().toString();
        addOrEditOutInLibProductEntity.Remark = editRemark.getText().toString();
        addOrEditOutInLibProductEntity.pid = inLibDocId;
        addOrEditOutInLibProductEntity.comekind=comekind;
        if (TextUtils.isEmpty(mCurrentEditingInLibProductDetailId)) {
            mPresenter.addInLibProductDetail(addOrEditOutInLibProductEntity);
        } else {
            addOrEditOutInLibProductEntity.id = mCurrentEditingInLibProductDetailId;
            mPresenter.editInLibProductDetail(addOrEditOutInLibProductEntity);
        }
    }

    /**
     * Both header save callbacks close the screen once the server confirms.
     */
    @Override
    public void reqAddInLibDocSuccess() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void reqEditInLibDocSuccess() {
        showToast("修改成功");
        finish();
    }

    /**
     * Each call builds a new adapter and replaces the old one. Edit on a row requests that line's
     * details and scrolls the form into view; delete sends the document id and the line id. The
     * price lock flag and the total also come from this response.
     */
    @Override
    public void getInLibProductListSucc(ProductEntity entity) {
        if (entity == null) return;
        InLibProductDetailListAdapter adapter = new InLibProductDetailListAdapter(mContext, new InLibProductDetailListAdapter.ItemClickCallBack() {
            @Override
            public void onClickEdit(ProductEntity.ListitemBean item) {
                mPresenter.getInLibProductDetail(item.getId());
                int[] location = new int[2];
                iv_product_choose.getLocationOnScreen(location);
                // Aims to bring the product picker button to about 400 px below the top of the
                // screen; see scrollByDistance.
                scrollByDistance(location[1] - 400);
            }

            @Override
            public void onClickDel(ProductEntity.ListitemBean item) {
                mPresenter.delInLibProductDetail(inLibDocId, item.getId());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        mRvList.setAdapter(adapter);

        //不让编辑
        LockDanJiaEdit = entity.isLockDanJiaEdit();
        // A locked price cannot get focus or a cursor. A long press still clears it to "0", and
        // returning false lets the default long-press handling run as well.
        if (LockDanJiaEdit) {
            mEditUnitPrice.setCursorVisible(false);
            mEditUnitPrice.setFocusable(false);
            mEditUnitPrice.setFocusableInTouchMode(false);
            mEditUnitPrice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mEditUnitPrice.setText("0");
                    return false;
                }
            });
        } else {
            mEditUnitPrice.setEnabled(true);
        }
        // A null or empty server list still refreshes the adapter with an empty list, so stale
        // rows disappear.
        if (entity.getListitem() == null || entity.getListitem().size() == 0) {
            adapter.refresh(new ArrayList<>());
        } else {
            adapter.refresh(entity.getListitem());
        }
        mTvAllMoney.setText(entity.getZjine());

    }

    /**
     * Loads one line into the form for editing. Without ActEdit the form is left untouched. The
     * editing id is set before the fields, so the next add button press updates this line. Money
     * is written last, so the server amount replaces any value priceWatcher derived from the count
     * and price set just before. If money last had focus, its watcher recomputes the unit price
     * from this amount instead.
     */
    @Override
    public void getInLibProductDetailSucc(ProductDetailEntity entity) {
        if (entity == null) return;
        if (!entity.ActEdit) {
            showToast("您没有权限修改此信息");
            return;
        }

        // The price lock is applied again here, in case the field had regained focusability since
        // the list loaded.
        if (LockDanJiaEdit) {
            mEditUnitPrice.setCursorVisible(false);
            mEditUnitPrice.setFocusable(false);
            mEditUnitPrice.setFocusableInTouchMode(false);
            mEditUnitPrice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mEditUnitPrice.setText("0");
                    return false;
                }
            });
        } else {
            mEditUnitPrice.setEnabled(true);
        }

        mCurrentEditingInLibProductDetailId = entity.id;
        tvProductCalss.setText(entity.ProKind);
        mEditProductName.setText(entity.ProName);
        mEditSpec.setText(entity.GuiGe);
        mTvUnit.setText(entity.DanWei);
        mEditCounts.setText(entity.ProCount);
        mEditUnitPrice.setText(entity.DanJia);
        mEditMoney.setText(entity.JinE);
    }

    /**
     * After a line is saved, the editing id is cleared, the list and total are reloaded, and the
     * input fields are emptied for the next line.
     */
    @Override
    public void editInLibProductDetailSucc() {
        showToast("编辑产品成功！");
        mCurrentEditingInLibProductDetailId = "";
        mPresenter.getInLibProductList(inLibDocId);
        clearProductDetailInputBox();
    }

    @Override
    public void addInLibProductDetailSucc() {
        showToast("添加产品成功！");
        mPresenter.getInLibProductList(inLibDocId);
        clearProductDetailInputBox();
    }

    /**
     * Clears only the product line inputs; the header and the editing id are left as they are.
     */
    private void clearProductDetailInputBox() {
        tvProductCalss.setText("");
        mEditProductName.setText("");
        mEditSpec.setText("");
        mTvUnit.setText("");
        mEditCounts.setText("");
        mEditUnitPrice.setText("");
        mEditMoney.setText("");
    }

    /**
     * The list reload also refreshes the total shown in the header.
     */
    @Override
    public void delInLibProductDetailSucc() {
        showToast("删除成功");
        mPresenter.getInLibProductList(inLibDocId);
    }

    /**
     * A null list keeps the previous one. In add mode the first pay way is shown as the default;
     * in edit mode the value comes from the document detail.
     */
    @Override
    public void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> list) {
        if (list == null) return;
        mPayWays = list;
        if (mCurrentPageType == PAGETYPE_ADD) {
            if (mPayWays != null && mPayWays.size() > 0) {
                String[] arr = new String[mPayWays.size()];
                for (int i = 0; i < mPayWays.size(); i++) {
                    arr[i] = mPayWays.get(i).FuKuanKind;
                    if (i == 0) {
                        mTvPayWay.setText(mPayWays.get(i).FuKuanKind);
                    }
                }
            }
        }
    }

    /**
     * Stored for showCmServiceSelectDialog, which checks for null itself.
     */
    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list) {
        mCmServiceList = list;
    }

    /**
     * Stored for showRecipientNamesSelectDialog, which checks for null itself.
     */
    @Override
    public void getGongHuoShangSuc(List<InlibEntity.ListitemBean> list) {
        mGongHuoShangList = list;
    }

    @Override
    public void getRuKuInfoSuc(CmDetailInfoEntity detailInfoEntity) {
        if(detailInfoEntity == null) return;
        mEditPhoneNum.setText(detailInfoEntity.getPhone());
    }

    /**
     * A single unit is filled in directly and its price is requested at once; several units open a
     * dialog; an empty list shows a toast. A null list returns silently.
     */
    @Override
    public void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> list) {
        if (list == null) return;
        mProductUnitList = list;
        if (mProductUnitList != null && mProductUnitList.size() > 0) {
            if (mProductUnitList.size() == 1) {
                mTvUnit.setText(mProductUnitList.get(0).getDanWei());
                String proName = URLEncoder.encode(mEditProductName.getText().toString());
                String guige = URLEncoder.encode(mEditSpec.getText().toString());
                String danwei = URLEncoder.encode(mProductUnitList.get(0).getDanWei());
                mPresenter.getProductDanJiaInfo(tvProductCalss.getText().toString(), proName, guige, danwei, mTvLib.getText().toString());
            } else {
                showProductUnitSelectDialog();
            }
        } else {
            showToast("没有获取到产品单位");
        }
    }

    /**
     * Called after a spec is chosen. A unit from the server is written into the form, and then the
     * price is looked up for the full class, name, spec, unit and warehouse combination.
     */
    @Override
    public void getProductDanWeiInfoSucc(ProductDanWeiInfoEntity entity) {
        if (entity == null) return;
        if (!TextUtils.isEmpty(entity.DanWei)) {
            mTvUnit.setText("" + entity.DanWei);
            String proName = URLEncoder.encode(mEditProductName.getText().toString());
            String guige = URLEncoder.encode(mEditSpec.getText().toString());
            String danwei = URLEncoder.encode(mTvUnit.getText().toString());
            mPresenter.getProductDanJiaInfo(tvProductCalss.getText().toString(), proName, guige, danwei, mTvLib.getText().toString());
        }
    }

    /**
     * An empty local list hides the whole class row. Otherwise the dialog list is taken from the
     * entity, not from localList. When LockKunCunSelect is "1", the name and spec fields stop
     * accepting typed text, so they can only be filled by the dialogs or the stock picker.
     */
    @Override
    public void getProductClassListSucc(List<ProductClassEntity.ListitemBean> localList, ProductClassEntity entity) {
        if (localList == null || localList.size() == 0) {
            tvProductCalss.setVisibility(View.GONE);
            liner_product_calss.setVisibility(View.GONE);
            imgProductCalss.setVisibility(View.GONE);
        } else {
            mProductClassList = entity.getListitem();
        }
        if (entity != null && "1".equals(entity.getLockKunCunSelect())) {
            mEditProductName.setKeyListener(null);
            mEditSpec.setKeyListener(null);
        }
    }

    /**
     * Every non-null result opens the name dialog, which shows its own toast when the list is
     * empty.
     */
    @Override
    public void getProductNameListSucc(List<ProductNameEntity.ListitemBean> list) {
        if (list == null) return;
        mProductNameList = list;
        showProductNameSelectDialog();
    }

    /**
     * Writes the cost price into the unit price field; in mode "1" this also recomputes money
     * through priceWatcher.
     */
    @Override
    public void getProductDanJiaInfoSucc(ProductDanJiaInfoEntity entity) {
        if (entity == null) return;
        if (!TextUtils.isEmpty(entity.getChengBen())) {
            mEditUnitPrice.setText("" + entity.getChengBen());
        }
    }

    /**
     * A single spec is filled in, and the unit is requested only when both the encoded name and
     * spec are non-empty. Several specs open a dialog, and an empty or null list shows a toast.
     */
    @Override
    public void getProductSpecListSucc(List<ProductSpecEntity.ListitemBean> list) {
        mProductSpecList = list;
        if (mProductSpecList != null && mProductSpecList.size() > 0) {
            if (mProductSpecList.size() == 1) {
                mEditSpec.setText("" + mProductSpecList.get(0).getGuiGe());
                String proName = URLEncoder.encode(mEditProductName.getText().toString());
                String guige = URLEncoder.encode(mEditSpec.getText().toString());
                String warehouse = mTvLib.getText().toString();
                if(!TextUtils.isEmpty(proName) && !TextUtils.isEmpty(guige)){
                    mPresenter.getProductDanWeiInfo(proName, guige, warehouse);
                }
            } else {
                showProductSpecSelectDialog();
            }
        } else {
            showToast("没有获取到规格列表");
        }
    }

    @Override
    public void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> list) {
        // The first warehouse is preselected unless one is already shown, and the class list of
        // the shown warehouse is loaded. If there are no
        // warehouses, classes are requested for an empty warehouse, unless a warehouse is already
        // shown.
        mWarehouseList = list;
        if (mWarehouseList != null && mWarehouseList.size() > 0) {
            if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                mTvLib.setText(mWarehouseList.get(0).getCangKu());
            }
            mPresenter.getProductClassList(mTvLib.getText().toString());
        } else {
            if (TextUtils.isEmpty(mTvLib.getText().toString())) {
                mPresenter.getProductClassList("");
            }
        }
    }

    /**
     * Picking a pay way only writes the label; doShowDialog runs no follow-up request for this
     * title.
     */
    private void showPayWaySelectDialog() {
        if (mPayWays != null && mPayWays.size() > 0) {
            String[] arr = new String[mPayWays.size()];
            for (int i = 0; i < mPayWays.size(); i++) {
                arr[i] = mPayWays.get(i).FuKuanKind;
            }
            doShowDialog("选择付款方式", arr, mTvPayWay);
        } else {
            showToast("没有获取到付款方式");
        }
    }

    /**
     * A picked unit is written into the form, and the price is requested with the encoded name,
     * spec and unit.
     */
    private void showProductUnitSelectDialog() {
        if (mProductUnitList != null && mProductUnitList.size() > 0) {
            String[] arr2 = new String[mProductUnitList.size()];
            for (int i = 0; i < mProductUnitList.size(); i++) {
                arr2[i] = mProductUnitList.get(i).getDanWei();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择产品单位");
            builder.setItems(arr2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    mTvUnit.setText(arr2[i]);
                    String proName = URLEncoder.encode(mEditProductName.getText().toString());
                    String guige = URLEncoder.encode(mEditSpec.getText().toString());
                    String danwei = URLEncoder.encode(arr2[i]);
                    mPresenter.getProductDanJiaInfo(tvProductCalss.getText().toString(), proName, guige, danwei, mTvLib.getText().toString());
                }
            });
            builder.setCancelable(true);
            builder.show();
        } else {
            showToast("没有获取到产品单位");
        }
    }

    /**
     * Picking a class clears name and spec, because both depend on the class. With no classes
     * loaded, the toast is shown and the class list is requested again for the current warehouse,
     * so a later tap can succeed.
     */
    private void showProductClassSelectDialog() {
        if (mProductClassList != null && mProductClassList.size() > 0) {
            String[] arr7 = new String[mProductClassList.size()];
            for (int i = 0; i < mProductClassList.size(); i++) {
                arr7[i] = mProductClassList.get(i).getProKind();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择产品分类");
            builder.setItems(arr7, (dialog, ii) -> {
                tvProductCalss.setText("" + arr7[ii]);
                mEditProductName.setText("");
                mEditSpec.setText("");
            });
            builder.setCancelable(true);
            builder.show();
        } else {
            showToast("没有获取到产品分类");
            mPresenter.getProductClassList(mTvLib.getText().toString());
        }
    }

    /**
     * Labels come from getProductKind. Picking a name clears the spec, because specs are looked up
     * per name.
     */
    private void showProductNameSelectDialog() {
        if (mProductNameList != null && mProductNameList.size() > 0) {
            String[] arr = new String[mProductNameList.size()];
            for (int i = 0; i < mProductNameList.size(); i++) {
                arr[i] = mProductNameList.get(i).getProductKind();
            }
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
            builder.setTitle("选择产品名称");
            builder.setItems(arr, (dialog, ii) -> {
                mEditProductName.setText("" + arr[ii]);
                mEditSpec.setText("");
            });
            builder.setCancelable(true);
            builder.show();
        } else {
            showToast("没有查询到产品列表");
        }
    }

    /**
     * The spec follow-up (unit lookup) runs in doShowDialog, matched on this exact title.
     */
    private void showProductSpecSelectDialog() {
        if (mProductSpecList != null && mProductSpecList.size() > 0) {
            String[] arr5 = new String[mProductSpecList.size()];
            for (int i = 0; i < mProductSpecList.size(); i++) {
                arr5[i] = mProductSpecList.get(i).getGuiGe();
            }
            doShowDialog("选择产品规格", arr5, mEditSpec);
        } else {
            showToast("没有获取到规格列表");
        }
    }

    /**
     * The warehouse follow-up (class reload) runs in doShowDialog, matched on this exact title.
     */
    private void showWarehouseSelectDialog() {
        if (mWarehouseList != null && mWarehouseList.size() > 0) {
            String[] arr6 = new String[mWarehouseList.size()];
            for (int i = 0; i < mWarehouseList.size(); i++) {
                arr6[i] = mWarehouseList.get(i).getCangKu();
            }
            doShowDialog("选择仓库", arr6, mTvLib);
        } else {
            showToast("没有获取到仓库列表");
        }
    }

    /**
     * The shown name and the stored handler id come from the same index, so they stay paired; the
     * id is sent as AddUserID on commit.
     */
    private void showCmServiceSelectDialog() {
        if (mCmServiceList != null && mCmServiceList.size() > 0) {
            String[] arr = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                arr[i] = mCmServiceList.get(i).UserName;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择客服");
            builder.setItems(arr, (dialog, ii) -> {
                mTvCmName.setText(arr[ii]);
                mInLibDocAddUserID = mCmServiceList.get(ii).UserID;
            });
            builder.setCancelable(true);
            builder.show();
        } else {
            showToast("没有获取到客服列表");
        }
    }

    /**
     * Generic pick dialog that writes the chosen item into tv. Follow-up requests are chosen by
     * comparing doWhat to the spec and warehouse titles, so those titles must match the callers'
     * strings exactly.
     */
    private void doShowDialog(String doWhat, String[] arr, TextView tv) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(doWhat);
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int ii) {
                tv.setText("" + arr[ii]);
                if (doWhat.equals("选择产品规格")) {
                    String proName = URLEncoder.encode(mEditProductName.getText().toString());
                    String guige = URLEncoder.encode(mEditSpec.getText().toString());
                    String warehouse = mTvLib.getText().toString();
                    if(!TextUtils.isEmpty(proName) && !TextUtils.isEmpty(guige)){
                        mPresenter.getProductDanWeiInfo(proName, guige, warehouse);
                    }
                } else if (doWhat.equals("选择仓库")) {
                    mPresenter.getProductClassList("" + arr[ii]);
                }
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Request code shared by the stock picker launch and onActivityResult.
     */
    private static final int REQUESTCODE_SELECT_RECE_PRODUCT = 110;
    /**
     * Sent with each product line; set to "0" when a product is picked from the stock list, and
     * null before that.
     */
    String comekind;
    /**
     * Only successful results are handled. The stock item arrives as JSON in the "receUser" extra
     * and fills class, name, spec and unit. The unit price uses CXJia when it is non-empty and
     * falls back to CJia. A parse failure is swallowed, and the form keeps what it had.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUESTCODE_SELECT_RECE_PRODUCT:
                comekind="0";
                String receUser = data.getStringExtra("receUser");
                try {
                    StockEntity.ListitemBean stockOneEntity = JSON.parseObject(receUser, StockEntity.ListitemBean.class);
                    tvProductCalss.setText(stockOneEntity.getProKind()+"");
                    mEditProductName.setText(stockOneEntity.getProName()+"");
                    mEditSpec.setText(stockOneEntity.getGuiGe()+"");
                    mTvUnit.setText(stockOneEntity.getDanWei()+"");
                    if(TextUtils.isEmpty(stockOneEntity.getCXJia())){
                        mEditUnitPrice.setText(stockOneEntity.getCJia());
                    }else{
                        mEditUnitPrice.setText(stockOneEntity.getCXJia());
                    }
                } catch (Exception e) {
                }


                break;
        }
    }

    /**
     * Starts the screen; a null or empty id opens it in add mode, and pageType controls pay way
     * preselection.
     */
    public static void newInstance(Context context, String id, int pageType) {
        Intent intent = new Intent(context, InLibAddEditActivity.class);
        intent.putExtra("inLibDocId", id);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }
    /***
     * 将页面上滑指定距离
     * @param location
     */
    private int nestedScrollViewTop;
    /**
     * The scroll view's screen top is measured once and cached while it is still zero. The scroll
     * distance is the target minus that top: a target of 800 with the top at 200 scrolls 600 px
     * down. fling and smoothScrollBy are both given this value.
     */
    public void scrollByDistance(int location) {
        if (nestedScrollViewTop == 0) {
            int[] scrollViewLocation = new int[2];
            nestedScrollView.getLocationOnScreen(scrollViewLocation);
            nestedScrollViewTop = scrollViewLocation[1];
        }
        int scrollDistance = location - nestedScrollViewTop;
        nestedScrollView.fling(scrollDistance);
        nestedScrollView.smoothScrollBy(0, scrollDistance);
    }
    /**
     * Used only by scrollByDistance.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
}
