/*
 * Binds EditSelfUserInfoActivity's view fields and the commit button's click handler to views
 * under a given root, and undoes both in unbind. The constructor runs on the UI thread after the
 * layout exists, since every lookup requires its id to be present; unbind can succeed only once.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class EditSelfUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditSelfUserInfoActivity target;

  private View btnCommitView;

  @UiThread
  public EditSelfUserInfoActivity_ViewBinding(EditSelfUserInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSelfUserInfoActivity_ViewBinding(final EditSelfUserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view is not the stated
    // type, rather than leaving a null field.
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUsertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tvUsertype'", TextView.class);
    target.tvPermissLevel = Utils.findRequiredViewAsType(source, R.id.tv_permiss_level, "field 'tvPermissLevel'", TextView.class);
    target.editNike = Utils.findRequiredViewAsType(source, R.id.edit_nike, "field 'editNike'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", EditText.class);
    target.tvPagesize = Utils.findRequiredViewAsType(source, R.id.tv_pagesize, "field 'tvPagesize'", EditText.class);
    // The commit button is found and cast in two steps because the raw view is also kept for its
    // click listener and cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Clicks pass through a debouncing listener, which ignores rapid repeat clicks, before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSelfUserInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserid = null;
    target.tvUsername = null;
    target.tvUsertype = null;
    target.tvPermissLevel = null;
    target.editNike = null;
    target.editPhone = null;
    target.editQq = null;
    target.tvPagesize = null;
    target.btnCommit = null;
    target.tvTeam = null;
    target.tvArea = null;
    target.tvKind = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    super.unbind();
  }
}
