/*
 * Binds the service record screen's views to the activity's fields and its commit button to
 * onViewClicked, building on BaseActivity_ViewBinding. The constructor calls the base binding
 * first. unbind clears this class's fields and listener, delegates to the base last, and throws if
 * called twice.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class AddOrEditServiceRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddOrEditServiceRecordActivity target;

  private View btnCommitView;

  @UiThread
  public AddOrEditServiceRecordActivity_ViewBinding(AddOrEditServiceRecordActivity target) {
    // Without an explicit source view, ids are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditServiceRecordActivity_ViewBinding(final AddOrEditServiceRecordActivity target,
      View source) {
    // The base binding runs before this class binds anything, so the base class's views are
    // already bound.
    super(target, source);

    this.target = target;

    View view;
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    target.tvUpdataUser = Utils.findRequiredViewAsType(source, R.id.tv_updata_user, "field 'tvUpdataUser'", TextView.class);
    target.tvUpdataDate = Utils.findRequiredViewAsType(source, R.id.tv_updata_date, "field 'tvUpdataDate'", TextView.class);
    target.editServiceRecordContent = Utils.findRequiredViewAsType(source, R.id.edit_service_record_content, "field 'editServiceRecordContent'", EditText.class);
    // btn_commit is both a field and a click target, so its view is also kept in btnCommitView for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditServiceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddUser = null;
    target.tvUpdataUser = null;
    target.tvUpdataDate = null;
    target.editServiceRecordContent = null;
    target.mBtnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    // The base unbind runs last, after this class has released everything it set.
    super.unbind();
  }
}
