/*
 * Connects BaseAppListFragment's annotated view fields to the views of an inflated layout, and
 * disconnects them later. The constructor looks up each id in the source view and assigns the
 * result to the matching field of the target. unbind releases the target and sets the same fields
 * back to null.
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

public class BaseAppListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private BaseAppListFragment target;

  @UiThread
  public BaseAppListFragment_ViewBinding(BaseAppListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all thirteen views.
    target.layoutBaseRoot = Utils.findRequiredViewAsType(source, R.id.layout_base_root, "field 'layoutBaseRoot'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppListFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are cleared; mContext, mAdapter and the page counters keep their
    // values.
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
  }
}
