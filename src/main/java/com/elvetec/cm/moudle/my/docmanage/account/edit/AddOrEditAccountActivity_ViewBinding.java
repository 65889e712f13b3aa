/*
 * ButterKnife binding for AddOrEditAccountActivity. On construction it looks up each bound view by
 * id, assigns it to the activity's field, and attaches click listeners to the expiry field and the
 * commit button. Both listeners route into the activity's onClick. The clicked views are kept here
 * so that unbind can detach their listeners, and unbind clears every binding and may run only
 * once.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class AddOrEditAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddOrEditAccountActivity target;

  private View view2131230776;

  private View view2131230852;

  @UiThread
  public AddOrEditAccountActivity_ViewBinding(AddOrEditAccountActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAccountActivity_ViewBinding(AddOrEditAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editLink'", EditText.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_daoqi_date, "field 'editDaoqiDate' and method 'onClick'");
    target.editDaoqiDate = Utils.castView(view, R.id.edit_daoqi_date, "field 'editDaoqiDate'", EditText.class);
    view2131230852 = view;
    // The debouncing listener treats a quick double tap on a view as a single click before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // This field holds the commit button so that unbind can clear its listener.
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditAccountActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.editName = null;
    target.editLink = null;
    target.editAccount = null;
    target.editPassword = null;
    target.editDaoqiDate = null;
    target.btnCommit = null;

    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;

    // The base-class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
