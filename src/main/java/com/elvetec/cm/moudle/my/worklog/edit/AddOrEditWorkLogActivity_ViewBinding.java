/*
 * Connects AddOrEditWorkLogActivity's fields to views under a source view and routes clicks on
 * four of them to the activity's onClick. Each clickable view is found, cast, kept in a view field
 * and given a DebouncingOnClickListener; the other views are looked up by id and type only. unbind
 * nulls every field, detaches the four listeners, then lets the base binding clean up, and it may
 * run only once. All four listeners call the same onClick, so the activity tells them apart by the
 * clicked view.
 */
package com.elvetec.cm.moudle.my.worklog.edit;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class AddOrEditWorkLogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddOrEditWorkLogActivity target;

  /**
   * The four view fields keep the clickable views so unbind can still remove their listeners after
   * the activity's own fields are nulled.
   */
  private View view2131231501;

  private View view2131230776;

  private View view2131230977;

  private View view2131231004;

  @UiThread
  public AddOrEditWorkLogActivity_ViewBinding(AddOrEditWorkLogActivity target) {
    // Uses the activity window's decor view as the source, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditWorkLogActivity_ViewBinding(final AddOrEditWorkLogActivity target, View source) {
    // The base binding is set up before any field of this class is bound.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable lookup, and its value is stored in a view field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws if tv_type is missing and castView throws if it is not a TextView,
    // so the listener is attached only after both checks pass.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131231501 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so this anonymous listener can reach the activity.
        target.onClick(clicked);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rb_no_shenhe = Utils.findRequiredViewAsType(source, R.id.rb_no_shenhe, "field 'rb_no_shenhe'", RadioButton.class);
    target.rb_shenhe = Utils.findRequiredViewAsType(source, R.id.rb_shenhe, "field 'rb_shenhe'", RadioButton.class);
    target.radioGroup_shenhe = Utils.findRequiredViewAsType(source, R.id.radioGroup_shenhe, "field 'radioGroup_shenhe'", RadioGroup.class);
    target.rbComplete = Utils.findRequiredViewAsType(source, R.id.rb_complete, "field 'rbComplete'", RadioButton.class);
    target.rbNoComplete = Utils.findRequiredViewAsType(source, R.id.rb_no_complete, "field 'rbNoComplete'", RadioButton.class);
    // The field radioGroup is bound to the id radioGroup_sex_id, so renaming that id means
    // changing this lookup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_sex_id, "field 'radioGroup'", RadioGroup.class);
    target.edidCmServiceAccount = Utils.findRequiredViewAsType(source, R.id.edid_cm_service_account, "field 'edidCmServiceAccount'", EditText.class);
    target.editOldCmAccount = Utils.findRequiredViewAsType(source, R.id.edit_old_cm_account, "field 'editOldCmAccount'", EditText.class);
    target.editNewCmAccount = Utils.findRequiredViewAsType(source, R.id.edit_new_cm_account, "field 'editNewCmAccount'", EditText.class);
    target.editYouxiaoAccount = Utils.findRequiredViewAsType(source, R.id.edit_youxiao_account, "field 'editYouxiaoAccount'", EditText.class);
    target.editSendMsgAccount = Utils.findRequiredViewAsType(source, R.id.edit_send_msg_account, "field 'editSendMsgAccount'", EditText.class);
    target.editChengjiaoJine = Utils.findRequiredViewAsType(source, R.id.edit_chengjiao_jine, "field 'editChengjiaoJine'", EditText.class);
    target.editQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'editQuestion'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editJiahua = Utils.findRequiredViewAsType(source, R.id.edit_jiahua, "field 'editJiahua'", EditText.class);
    // rvList binds to rv_img_list; here too the field name and the id differ.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rvList'", RecyclerView.class);
    // btn_commit follows the same pattern as tv_type, so commit clicks also arrive at onClick.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // img_before and img_next route to onClick as well, and the clicked view shows which one
    // fired.
    view = Utils.findRequiredView(source, R.id.img_before, "field 'img_before' and method 'onClick'");
    target.img_before = Utils.castView(view, R.id.img_before, "field 'img_before'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'img_next' and method 'onClick'");
    target.img_next = Utils.castView(view, R.id.img_next, "field 'img_next'", ImageView.class);
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These containers get no listener and are bound by id and type only.
    target.llWorkresultinputbox = Utils.findRequiredViewAsType(source, R.id.ll_workresultinputbox, "field 'llWorkresultinputbox'", LinearLayout.class);
    target.llWorkquestion = Utils.findRequiredViewAsType(source, R.id.ll_workquestion, "field 'llWorkquestion'", LinearLayout.class);
    target.llWorksummer = Utils.findRequiredViewAsType(source, R.id.ll_worksummer, "field 'llWorksummer'", LinearLayout.class);
    target.llNextworkplan = Utils.findRequiredViewAsType(source, R.id.ll_nextworkplan, "field 'llNextworkplan'", LinearLayout.class);
    target.liner_next = Utils.findRequiredViewAsType(source, R.id.liner_next, "field 'liner_next'", LinearLayout.class);
    target.liner_date = Utils.findRequiredViewAsType(source, R.id.liner_date, "field 'liner_date'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOrEditWorkLogActivity target = this.target;
    // A null target means unbind already ran, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.tvType = null;
    target.tv_name = null;
    target.tv_date = null;
    target.rb_no_shenhe = null;
    target.rb_shenhe = null;
    target.radioGroup_shenhe = null;
    target.rbComplete = null;
    target.rbNoComplete = null;
    target.radioGroup = null;
    target.edidCmServiceAccount = null;
    target.editOldCmAccount = null;
    target.editNewCmAccount = null;
    target.editYouxiaoAccount = null;
    target.editSendMsgAccount = null;
    target.editChengjiaoJine = null;
    target.editQuestion = null;
    target.editContent = null;
    target.editJiahua = null;
    target.rvList = null;
    target.btnCommit = null;
    target.img_before = null;
    target.img_next = null;
    target.llWorkresultinputbox = null;
    target.llWorkquestion = null;
    target.llWorksummer = null;
    target.llNextworkplan = null;
    target.liner_next = null;
    target.liner_date = null;

    // Listeners are removed through the kept view fields, since the activity's matching fields
    // were nulled just above.
    view2131231501.setOnClickListener(null);
    view2131231501 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
