/*
 * ButterKnife unbinder for BaseAppListActivity. The constructors look up every bound view in the
 * given view tree and assign it straight to the activity's field: the shell layouts, toolbar,
 * loading layout, list, page bar controls, statistics grid and the extra public layout and text
 * fields. unbind() nulls the same fields. Fields with package access are reachable because this
 * class sits in the same package.
 */
package com.elvetec.cm.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.MyToolBar;
import com.elvetec.cm.view.gridtextview.GridTextView;

import ezy.ui.layout.LoadingLayout;

public class BaseAppListActivity_ViewBinding implements Unbinder {
  private BaseAppListActivity target;

  @UiThread
  public BaseAppListActivity_ViewBinding(BaseAppListActivity target) {
    // Uses the window decor view, so it works only after setContentView has installed the shell
    // and child layouts.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAppListActivity_ViewBinding(BaseAppListActivity target, View source) {
    // Every lookup is required: if an id is missing from the view tree or has a different view
    // type, ButterKnife throws and binding fails, so the combined layout must contain all of these
    // ids.
    this.target = target;

    target.layoutBaseRoot = Utils.findRequiredViewAsType(source, R.id.layout_base_root, "field 'layoutBaseRoot'", LinearLayout.class);
    // Reassigns tbMytoolbar, and below rvList and idLoadingLayout, with the same views
    // initParentView already found, so the listeners and layout manager set there stay in place.
    target.tbMytoolbar = Utils.findRequiredViewAsType(source, R.id.tb_mytoolbar, "field 'tbMytoolbar'", MyToolBar.class);
    target.idLoadingLayout = Utils.findRequiredViewAsType(source, R.id.id_loading_layout, "field 'idLoadingLayout'", LoadingLayout.class);
    target.layoutSubviewcontainer = Utils.findRequiredViewAsType(source, R.id.layout_subviewcontainer, "field 'layoutSubviewcontainer'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvFrontPage = Utils.findRequiredViewAsType(source, R.id.tv_front_page, "field 'tvFrontPage'", TextView.class);
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tvCurrentPage'", TextView.class);
    target.tvNextPage = Utils.findRequiredViewAsType(source, R.id.tv_next_page, "field 'tvNextPage'", TextView.class);
    target.tvAllPage = Utils.findRequiredViewAsType(source, R.id.tv_all_page, "field 'tvAllPage'", TextView.class);
    target.editTargetPage = Utils.findRequiredViewAsType(source, R.id.edit_target_page, "field 'editTargetPage'", EditText.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
    target.llTurnControl = Utils.findRequiredViewAsType(source, R.id.ll_turn_control, "field 'llTurnControl'", LinearLayout.class);
    target.gtvInfo = Utils.findRequiredViewAsType(source, R.id.gtv_info, "field 'gtvInfo'", GridTextView.class);
    target.liner_caiwu = Utils.findRequiredViewAsType(source, R.id.liner_caiwu, "field 'liner_caiwu'", LinearLayout.class);
    target.tx_t_jin = Utils.findRequiredViewAsType(source, R.id.tx_t_jin, "field 'tx_t_jin'", TextView.class);
    target.tx_t_chu = Utils.findRequiredViewAsType(source, R.id.tx_t_chu, "field 'tx_t_chu'", TextView.class);
    target.tx_z_jin = Utils.findRequiredViewAsType(source, R.id.tx_z_jin, "field 'tx_z_jin'", TextView.class);
    target.tx_z_chu = Utils.findRequiredViewAsType(source, R.id.tx_z_chu, "field 'tx_z_chu'", TextView.class);
    target.tx_z_cha = Utils.findRequiredViewAsType(source, R.id.tx_z_cha, "field 'tx_z_cha'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppListActivity target = this.target;
    // The target reference is dropped first, so unbind can run only once; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these activity views are null, so page handlers and reqDataSuccess must not run
    // afterwards.
    target.layoutBaseRoot = null;
    target.tbMytoolbar = null;
    target.idLoadingLayout = null;
    target.layoutSubviewcontainer = null;
    target.rvList = null;
    target.tvFrontPage = null;
    target.tvCurrentPage = null;
    target.tvNextPage = null;
    target.tvAllPage = null;
    target.editTargetPage = null;
    target.btnGo = null;
    target.llTurnControl = null;
    target.gtvInfo = null;
    target.liner_caiwu = null;
    target.tx_t_jin = null;
    target.tx_t_chu = null;
    target.tx_z_jin = null;
    target.tx_z_chu = null;
    target.tx_z_cha = null;
  }
}
