/*
 * Binds SyncContactsListActivity's annotated view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, and the
 * base class binds its own fields first. Each lookup fails if the view is missing or has the wrong
 * type. unbind may run only once: a second call throws because target has already been cleared.
 */
package com.elvetec.cm.moudle.syncContacts;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;
import com.elvetec.cm.moudle.syncContacts.utils.sidebar.SideBarLayout;

public class SyncContactsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SyncContactsListActivity target;

  @UiThread
  public SyncContactsListActivity_ViewBinding(SyncContactsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncContactsListActivity_ViewBinding(SyncContactsListActivity target, View source) {
    super(target, source);
    this.target = target;

    // The quoted field label is used in the error message when a lookup fails.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.sideBarLayout = Utils.findRequiredViewAsType(source, R.id.sideBarLayout, "field 'sideBarLayout'", SideBarLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
  }

  @Override
  public void unbind() {
    SyncContactsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail at once.
    this.target = null;

    target.rvList = null;
    target.sideBarLayout = null;
    target.cbAll = null;
    target.rlAll = null;
    target.tvCommit = null;
    target.tvSelected = null;
    target.editInput = null;

    super.unbind();
  }
}
