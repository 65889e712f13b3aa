/*
 * Binds ModifyPasswordActivity's widgets by resource ID and routes confirm-button clicks to
 * onClick. unbind reverses each step, and it must be called at most once per binding.
 */
package com.elvetec.cm.moudle.my.user.modifypassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyPasswordActivity target;

  /**
   * Keeps the confirm button so unbind can detach its click listener after the target's field is
   * cleared.
   */
  private View view2131230782;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Looks up views in the whole window, so the layout must already be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or has the wrong type, naming the field in the
    // message.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.editOldPass = Utils.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'editOldPass'", EditText.class);
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editNewPassSure = Utils.findRequiredViewAsType(source, R.id.edit_new_pass_sure, "field 'editNewPassSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_sure, "field 'btnModifySure' and method 'onClick'");
    target.btnModifySure = Utils.castView(view, R.id.btn_modify_sure, "field 'btnModifySure'", Button.class);
    view2131230782 = view;
    // The debouncing listener drops clicks that arrive immediately after one just handled, so a
    // double tap does not submit the password change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.editOldPass = null;
    target.editNewPass = null;
    target.editNewPassSure = null;
    target.btnModifySure = null;

    // Removing the listener breaks the button's reference back to the activity through the
    // anonymous listener.
    view2131230782.setOnClickListener(null);
    view2131230782 = null;

    super.unbind();
  }
}
