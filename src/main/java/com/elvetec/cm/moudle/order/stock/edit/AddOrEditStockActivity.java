/*
 * Drives a form that creates or edits a stock record. onCreate injects the presenter, reads an
 * optional infoId extra and starts loading the warehouse and product-class lists. An empty infoId
 * means add mode; otherwise the record is fetched and fills the form. The presenter answers
 * through the View callbacks, whose lists feed three pick dialogs that write the chosen text into
 * their TextViews. Submitting packs the fields into an AddOrEditStockInfoEntity and routes it to
 * add or edit, and either success closes the screen.
 */
package com.elvetec.cm.moudle.order.stock.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.ProductClassEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductUnitEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.order.other.StockDetailEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditStockInfoEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.order.stock.edit.dagger.AddOrEditStockModule;
import com.elvetec.cm.moudle.order.stock.edit.dagger.DaggerAddOrEditStockComponent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddOrEditStockActivity extends BaseActivity implements AddOrEditStockContract.View {
    @Inject
    AddOrEditStockPresenter mPresenter;

    @BindView(R.id.tv_lib)
    TextView tvLib;
    @BindView(R.id.edit_produce_name)
    EditText editProduceName;
    @BindView(R.id.edit_product_spec)
    EditText editProductSpec;
    @BindView(R.id.edit_product_shuxing)
    EditText editProductShuxing;
    @BindView(R.id.tv_product_class)
    TextView tvProductClass;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.edit_counts)
    EditText editCounts;
    @BindView(R.id.edit_chengben_price)
    EditText editChengbenPrice;
    @BindView(R.id.edit_xiaoshou_price)
    EditText editXiaoshouPrice;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Record id from the launching intent. Null or empty selects add mode; otherwise it is copied
     * into param.id when saving.
     */
    String infoId;

    /**
     * Latest lists from the presenter callbacks. Each starts empty and is replaced wholesale. The
     * pickers read them and show a toast instead when a list is null or empty.
     */
    private List<ProductUnitEntity.ListitemBean> mProductUnitList = new ArrayList<>();
    private List<WarehouseEntity.ListitemBean> mWarehouseList = new ArrayList<>();
    private List<ProductClassEntity.ListitemBean> mProductClassList = new ArrayList<>();
    /**
     * Pass a null or empty infoId to add a new record, or an existing id to edit one.
     */
    public static void newInstance(Context context,String infoId){
        Intent i = new Intent(context,AddOrEditStockActivity.class);
        i.putExtra("infoId",infoId);
        context.startActivity(i);
    }
    @Override
    public int setContentViewID() {
        return R.layout.activity_stock_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the mPresenter calls below, because mPresenter is null
        // until then.
        DaggerAddOrEditStockComponent.builder().appComponent(SysApp.getsAppComponent())
                .addOrEditStockModule(new AddOrEditStockModule(this)).build().inject(this);
        infoId = getIntent().getStringExtra("infoId");
        mPresenter.getWarehouseList();
        // The class list is requested with the warehouse text exactly as tvLib shows it while
        // onCreate runs.
        mPresenter.getProductClassList(tvLib.getText().toString());
        initView();
    }

    private void initView() {
        // An empty infoId leaves the form blank for adding. Otherwise the title and button switch
        // to edit wording, and reqDetail loads the record, which arrives in reqDetailSuccess.
        if(TextUtils.isEmpty(infoId)){
            tb_mytoolbar.setTitle("新增");
            btnCommit.setText("确认添加");
        }else {
            tb_mytoolbar.setTitle("编辑");
            btnCommit.setText("保存");
            mPresenter.reqDetail(infoId);
        }
    }

    /**
     * Each icon shares a case with the text beside it, so tapping either opens the same picker.
     */
    @OnClick({R.id.img_lib,R.id.tv_lib,R.id.img_product_class,R.id.tv_product_class,R.id.img_unit,R.id.tv_unit,R.id.btn_commit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_lib:
            case R.id.tv_lib:
                showWarehouseSelectDialog();
                break;
            case R.id.img_product_class:
            case R.id.tv_product_class:
                showProductClassSelectDialog();
                break;
            case R.id.img_unit:
            case R.id.tv_unit:
                // No unit request is sent until a warehouse is shown. The request carries
                // warehouse, spec, name and class, and its reply opens the unit picker through
                // getProductUnitListSucc.
                if(TextUtils.isEmpty(tvLib.getText().toString())){
                    showToast("请选择仓库");
                    return;
                }
                mPresenter.getProductUnitList(tvLib.getText().toString(),editProductSpec.getText().toString(),editProduceName.getText().toString(),tvProductClass.getText().toString());
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Name, spec, ProNO, class and unit are URL-encoded with the platform default charset.
     * Warehouse, count and both prices are copied as typed, and nothing is validated here.
     */
    private void commit(){
        AddOrEditStockInfoEntity param = new AddOrEditStockInfoEntity();
        param.CangKu = tvLib.getText().toString();
        param.ProName = URLEncoder.encode(editProduceName.getText().toString());
        param.GuiGe = URLEncoder.encode(editProductSpec.getText().toString());
        param.ProNO = URLEncoder.encode(editProductShuxing.getText().toString());
        param.ProKind = URLEncoder.encode(tvProductClass.getText().toString());
        param.DanWei = URLEncoder.encode(tvUnit.getText().toString());
        param.ProCount = editCounts.getText().toString();
        param.rJia = editChengbenPrice.getText().toString();
        param.cJia = editXiaoshouPrice.getText().toString();
        // One entity serves both requests; only the edit path sets id.
        if(TextUtils.isEmpty(infoId)){
            mPresenter.add(param);
        }else {
            param.id = infoId;
            mPresenter.edit(param);
        }
    }

    @Override
    public void reqDetailSuccess(StockDetailEntity detail) {
        tvLib.setText(detail.CangKu);
        editProduceName.setText(detail.ProName);
        editProductSpec.setText(detail.GuiGe);
        editProductShuxing.setText(detail.ProNO);
        tvProductClass.setText(detail.ProKind);
        tvUnit.setText(detail.DanWei);
        editCounts.setText(detail.ProCount);
        editChengbenPrice.setText(detail.rJia);
        editXiaoshouPrice.setText(detail.cJia);
        btnCommit.setVisibility(detail.ActEdit?View.VISIBLE:View.GONE);

    }

    @Override
    public void addSuccess() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void editSuccess() {
        showToast("编辑成功");
        finish();
    }

    @Override
    public void getWarehouseListSucc( List<WarehouseEntity.ListitemBean> warehouseentity) {
        // The incoming list replaces the old one and may be null; the warehouse picker then shows
        // a toast.
        mWarehouseList = warehouseentity;
        if(TextUtils.isEmpty(infoId)&&mWarehouseList!=null&& mWarehouseList.size()>0){
            // In add mode the first warehouse is preselected. In edit mode the loaded record's
            // warehouse is kept.
            tvLib.setText(mWarehouseList.get(0).getCangKu());
        }
    }

    @Override
    public void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> unitList) {
        this.mProductUnitList = unitList;
        showProductUnitSelectDialog();
    }

    @Override
    public void getProductClassListSucc(List<ProductClassEntity.ListitemBean> productClassEntity, ProductClassEntity success) {
        // The stored list is taken from success.getListitem(), so success must be non-null here.
        this.mProductClassList = success.getListitem();
        if(TextUtils.isEmpty(infoId)&&mProductClassList!=null&& mProductClassList.size()>0){
            // In add mode the first class is preselected. In edit mode the loaded record's class is kept.
            tvProductClass.setText(mProductClassList.get(0).getProKind());
        }
    }

    /**
     * Rows follow list order, so the row index the user picks equals the list index.
     */
    private void showProductUnitSelectDialog() {
        if (mProductUnitList != null && mProductUnitList.size() > 0) {
            String[] array = new String[mProductUnitList.size()];
            for (int i = 0; i < mProductUnitList.size(); i++) {
                array[i] = mProductUnitList.get(i).getDanWei();
            }
            String title = "选择产品单位";
            TextView textView = tvUnit;
            doShowDialog(title, array, textView);
        } else {
            showToast("没有获取产品单位");
        }
    }

    private void showWarehouseSelectDialog() {
        if (mWarehouseList != null && mWarehouseList.size() > 0) {
            String[] array = new String[mWarehouseList.size()];
            for (int i = 0; i < mWarehouseList.size(); i++) {
                array[i] = mWarehouseList.get(i).getCangKu();
            }
            String title = "选择仓库";
            TextView textView = tvLib;
            doShowDialog(title, array, textView);
        } else {
            showToast("没有获取到仓库列表");
        }
    }

    private void showProductClassSelectDialog() {
        if (mProductClassList != null && mProductClassList.size() > 0) {
            String[] array = new String[mProductClassList.size()];
            for (int i = 0; i < mProductClassList.size(); i++) {
                array[i] = mProductClassList.get(i).getProKind();
            }
            String title = "选择产品分类";
            TextView textView = tvProductClass;
            doShowDialog(title, array, textView);
        } else {
            showToast("没有获取到产品分类");
        }
    }

    /**
     * A shared picker: choosing row which writes array[which] into the given TextView. The lambda
     * holds this array, so later list replacements do not change an open dialog.
     */
    private void doShowDialog(String title, String[] array, TextView textview) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddOrEditStockActivity.this);
        alertDialog.setTitle(title);
        alertDialog.setItems(array, (dialog, which) -> textview.setText(array[which]));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
}
