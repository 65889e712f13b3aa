/*
 * Finds every widget of the in-lib add/edit screen under a source view, stores each in the
 * activity's field, and routes clicks on the clickable ones to the activity's single
 * onViewClicked(View). The one-argument constructor uses the window's decor view as source and
 * delegates to the two-argument one, which does all lookups after the base binding. Clickable
 * widgets are also kept in this object's own fields so that unbind() can detach their listeners.
 * unbind() nulls the activity fields, removes the listeners and then calls the base unbind; a
 * second call throws.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class InLibAddEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and reset to null by unbind(), which uses that null to detect a second
   * call.
   */
  private InLibAddEditActivity target;

  /**
   * This and the following View fields keep only the clickable widgets, so unbind() can remove the
   * listeners it attached; non-clickable widgets are stored solely in the activity.
   */
  private View view2131230897;

  private View view2131231448;

  private View view2131231006;

  private View view2131231427;

  private View view2131231001;

  private View view2131231034;

  private View view2131231357;

  private View view2131231383;

  private View view2131230776;

  private View view2131231458;

  private View view2131231008;

  private View view2131231502;

  private View view2131231020;

  private View view2131231311;

  private View view2131231033;

  @UiThread
  public InLibAddEditActivity_ViewBinding(InLibAddEditActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole window content;
    // the window must already hold the layout, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InLibAddEditActivity_ViewBinding(final InLibAddEditActivity target, View source) {
    // The base binding runs first, so its fields are bound before any field of this screen.
    super(target, source);

    this.target = target;

    View view;
    // When the id is absent, findRequiredView fails with an exception whose message uses this
    // description. That aborts the constructor and leaves later fields unset.
    view = Utils.findRequiredView(source, R.id.edit_supplier, "field 'mEditSupplier' and method 'onViewClicked'");
    // castView checks the found view against the expected class and fails with the field
    // description if it does not match.
    target.mEditSupplier = Utils.castView(view, R.id.edit_supplier, "field 'mEditSupplier'", AutoCompleteTextView.class);
    view2131230897 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable widget shares this one handler, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(v);
      }
    });
    // Widgets without a click method use findRequiredViewAsType, which combines lookup and cast
    // and keeps no extra reference in this object.
    target.mEditPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'mEditPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'mTvPayWay' and method 'onViewClicked'");
    target.mTvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pay_way, "field 'mImgPayWay' and method 'onViewClicked'");
    target.mImgPayWay = Utils.castView(view, R.id.img_pay_way, "field 'mImgPayWay'", ImageView.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lib, "field 'mTvLib' and method 'onViewClicked'");
    target.mTvLib = Utils.castView(view, R.id.tv_lib, "field 'mTvLib'", TextView.class);
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lib, "field 'imgLib' and method 'onViewClicked'");
    target.imgLib = Utils.castView(view, R.id.img_lib, "field 'imgLib'", ImageView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_list_clear, "field 'ivProductListClear' and method 'onViewClicked'");
    target.ivProductListClear = Utils.castView(view, R.id.iv_product_list_clear, "field 'ivProductListClear'", ImageView.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons and their group are bound without listeners, so nothing in this class
    // reacts to a change of selection.
    target.mRbNoPay = Utils.findRequiredViewAsType(source, R.id.rb_no_pay, "field 'mRbNoPay'", RadioButton.class);
    target.mRbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'mRbPay'", RadioButton.class);
    target.mRgIsPay = Utils.findRequiredViewAsType(source, R.id.rg_is_pay, "field 'mRgIsPay'", RadioGroup.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'mEditNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cm_name, "field 'mTvCmName' and method 'onViewClicked'");
    target.mTvCmName = Utils.castView(view, R.id.tv_cm_name, "field 'mTvCmName'", TextView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is only bound here; no adapter or layout manager is set.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_calss, "field 'tvProductCalss' and method 'onViewClicked'");
    // Though bound with a click method, this widget is cast to EditText, so the layout must use an
    // EditText or a subclass at this id.
    target.tvProductCalss = Utils.castView(view, R.id.tv_product_calss, "field 'tvProductCalss'", EditText.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liner_product_calss = Utils.findRequiredViewAsType(source, R.id.liner_product_calss, "field 'liner_product_calss'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_product_calss, "field 'imgProductCalss' and method 'onViewClicked'");
    target.imgProductCalss = Utils.castView(view, R.id.img_product_calss, "field 'imgProductCalss'", ImageView.class);
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditProductName = Utils.findRequiredViewAsType(source, R.id.edit_product_name, "field 'mEditProductName'", EditText.class);
    target.mEditSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'mEditSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
    // As with the product class field, the unit widget is expected to be an EditText, and clicks
    // on it still go to onViewClicked.
    target.mTvUnit = Utils.castView(view, R.id.tv_unit, "field 'mTvUnit'", EditText.class);
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_unit, "field 'mImgUnit' and method 'onViewClicked'");
    target.mImgUnit = Utils.castView(view, R.id.img_unit, "field 'mImgUnit'", ImageView.class);
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditCounts = Utils.findRequiredViewAsType(source, R.id.edit_counts, "field 'mEditCounts'", EditText.class);
    target.mEditUnitPrice = Utils.findRequiredViewAsType(source, R.id.edit_unit_price, "field 'mEditUnitPrice'", EditText.class);
    target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_choose, "field 'iv_product_choose' and method 'onViewClicked'");
    target.iv_product_choose = Utils.castView(view, R.id.iv_product_choose, "field 'iv_product_choose'", ImageView.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view is the last lookup; once it succeeds, every field this constructor assigns
    // has been set.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    InLibAddEditActivity target = this.target;
    // A second call finds target null and throws, so the binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its widgets, so any later use of
    // these fields in the activity reads null.
    target.mEditSupplier = null;
    target.mEditPhoneNum = null;
    target.mTvPayWay = null;
    target.mImgPayWay = null;
    target.editRemark = null;
    target.mTvLib = null;
    target.imgLib = null;
    target.ivProductListClear = null;
    target.mRbNoPay = null;
    target.mRbPay = null;
    target.mRgIsPay = null;
    target.mTvAllMoney = null;
    target.mEditNote = null;
    target.mTvCmName = null;
    target.mTvDate = null;
    target.mBtnCommit = null;
    target.mRvList = null;
    target.tvProductCalss = null;
    target.liner_product_calss = null;
    target.imgProductCalss = null;
    target.mEditProductName = null;
    target.mEditSpec = null;
    target.mTvUnit = null;
    target.mImgUnit = null;
    target.mEditCounts = null;
    target.mEditUnitPrice = null;
    target.mEditMoney = null;
    target.mTvAdd = null;
    target.iv_product_choose = null;
    target.nestedScrollView = null;

    // Each listener holds the activity through the captured target, so detaching it breaks the
    // link from the view back to the activity.
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;

    // Runs last, after this class has released its own references.
    super.unbind();
  }
}
