/*
 * Binds the views of the add-or-edit customer screen onto the activity's fields and routes taps on
 * nine views to the activity's single onViewClicked handler. The constructor looks up each view by
 * id under the given root, casts it to the field's type, and keeps each clickable view in a
 * private field so unbind() can detach its listener. Lookups throw if a required id is missing
 * from the layout or the view has the wrong type. unbind() may run only once: it clears the
 * target, nulls every bound field, removes the nine listeners, and then lets the base class
 * release its own bindings.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class AddOrEditCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind(). A null here marks the binding as already released.
   */
  private AddOrEditCustomerActivity target;

  /**
   * Kept only so that unbind() can remove this view's click listener. The same holds for the other
   * view fields below.
   */
  private View viewProjectGroup;

  private View viewCustBank;

  private View viewCmType;

  private View viewCm;

  private View viewCooThink;

  private View viewReturnVisitDate;

  private View viewArea;

  private View viewCommit;

  private View viewDial;

  @UiThread
  public AddOrEditCustomerActivity_ViewBinding(AddOrEditCustomerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout. The activity's content must already be set when this runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditCustomerActivity_ViewBinding(final AddOrEditCustomerActivity target,
      View source) {
    // The base binding is set up before any of this screen's views are bound.
    super(target, source);

    this.target = target;

    // Reused for each clickable view. The view is found untyped first, so the same reference can
    // be cast into the field and also kept for removing the listener later.
    View view;
    // The description string is used only in the exception message, when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_project_group, "field 'mTvProjectGroup' and method 'onViewClicked'");
    target.mTvProjectGroup = Utils.castView(view, R.id.tv_project_group, "field 'mTvProjectGroup'", TextView.class);
    viewProjectGroup = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // re-enables clicks. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share one handler, so the passed view is the only clue to which
        // one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cust_bank, "field 'tv_cust_bank' and method 'onViewClicked'");
    target.tv_cust_bank = Utils.castView(view, R.id.tv_cust_bank, "field 'tv_cust_bank'", TextView.class);
    viewCustBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cmtype, "field 'mTvCmType' and method 'onViewClicked'");
    target.mTvCmType = Utils.castView(view, R.id.tv_cmtype, "field 'mTvCmType'", TextView.class);
    viewCmType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mEditCmName = Utils.findRequiredViewAsType(source, R.id.edit_cm_name, "field 'mEditCmName'", EditText.class);
    target.mEditCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'mEditCompanyName'", EditText.class);
    target.mEditPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'mEditPhoneNum'", EditText.class);
    target.mEditQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'mEditQq'", EditText.class);
    // Bound as AppCompatCheckBox, so the layout must hold that class or a subclass at this id.
    target.mCbWeixinIsAdd = Utils.findRequiredViewAsType(source, R.id.cb_weixin_is_add, "field 'mCbWeixinIsAdd'", AppCompatCheckBox.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", EditText.class);
    target.editAddr = Utils.findRequiredViewAsType(source, R.id.edit_addr, "field 'editAddr'", EditText.class);
    target.editBusinessProduct = Utils.findRequiredViewAsType(source, R.id.edit_business_product, "field 'editBusinessProduct'", EditText.class);
    target.editDemandProduct = Utils.findRequiredViewAsType(source, R.id.edit_demand_product, "field 'editDemandProduct'", EditText.class);
    target.mEditMail = Utils.findRequiredViewAsType(source, R.id.edit_mail, "field 'mEditMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cm, "field 'mTvCm' and method 'onViewClicked'");
    target.mTvCm = Utils.castView(view, R.id.tv_cm, "field 'mTvCm'", TextView.class);
    viewCm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coo_think, "field 'mTvCooThink' and method 'onViewClicked'");
    target.mTvCooThink = Utils.castView(view, R.id.tv_coo_think, "field 'mTvCooThink'", TextView.class);
    viewCooThink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returm_visit_date, "field 'mTvReturmVisitDate' and method 'onViewClicked'");
    target.mTvReturmVisitDate = Utils.castView(view, R.id.tv_returm_visit_date, "field 'mTvReturmVisitDate'", TextView.class);
    viewReturnVisitDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llServiceRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_record, "field 'llServiceRecord'", LinearLayout.class);
    target.mEditServiceRecord = Utils.findRequiredViewAsType(source, R.id.edit_service_record, "field 'mEditServiceRecord'", EditText.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'mEditNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    // Bound as Button, so the view at btn_commit must be a Button or a subclass.
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers are bound as LinearLayout. A different container type in the layout would
    // fail the cast here.
    target.liner_project_group = Utils.findRequiredViewAsType(source, R.id.liner_project_group, "field 'liner_project_group'", LinearLayout.class);
    target.liner_bank = Utils.findRequiredViewAsType(source, R.id.liner_bank, "field 'liner_bank'", LinearLayout.class);
    // The dial image has no field; only its listener is bound. That is why the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.img_dial, "method 'onViewClicked'");
    viewDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditCustomerActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind() call hits the check above, even if a step
    // below throws.
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.mTvProjectGroup = null;
    target.tv_cust_bank = null;
    target.mTvCmType = null;
    target.mEditCmName = null;
    target.mEditCompanyName = null;
    target.mEditPhoneNum = null;
    target.mEditQq = null;
    target.mCbWeixinIsAdd = null;
    target.editWeixin = null;
    target.editAddr = null;
    target.editBusinessProduct = null;
    target.editDemandProduct = null;
    target.mEditMail = null;
    target.mTvCm = null;
    target.mTvCooThink = null;
    target.mTvReturmVisitDate = null;
    target.mTvArea = null;
    target.llServiceRecord = null;
    target.mEditServiceRecord = null;
    target.mEditNote = null;
    target.mBtnCommit = null;
    target.liner_project_group = null;
    target.liner_bank = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener classes hold by capturing target.
    viewProjectGroup.setOnClickListener(null);
    viewProjectGroup = null;
    viewCustBank.setOnClickListener(null);
    viewCustBank = null;
    viewCmType.setOnClickListener(null);
    viewCmType = null;
    viewCm.setOnClickListener(null);
    viewCm = null;
    viewCooThink.setOnClickListener(null);
    viewCooThink = null;
    viewReturnVisitDate.setOnClickListener(null);
    viewReturnVisitDate = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewDial.setOnClickListener(null);
    viewDial = null;

    // Base bindings are released last, the reverse of the order in the constructor.
    super.unbind();
  }
}
