/*
 * Binds MyFragment's menu list, header rows, logout button and name labels under a source view
 * after the base binding has run. It wires the two rows and the button to the fragment's onClick
 * through debouncing listeners. unbind clears this class's fields and listeners first and then
 * calls the base unbind; like construction, it works only once.
 */
package com.elvetec.cm.moudle.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseFragment_ViewBinding;

public class MyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept apart from the base class's target so that this level can detect a repeated unbind.
   */
  private MyFragment target;

  private View llEditSelfInfoView;
  private View llCommitWorkLogView;
  private View btnExitLoginView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // The base binding runs first, so inherited fields are set before this fragment's own views
    // are looked up.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so any layout
    // change must keep these ids.
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_self_info, "field 'llEditSelfInfo' and method 'onClick'");
    target.llEditSelfInfo = Utils.castView(view, R.id.ll_edit_self_info, "field 'llEditSelfInfo'", LinearLayout.class);
    llEditSelfInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commit_work_log, "field 'llCommitWorkLog' and method 'onClick'");
    target.llCommitWorkLog = Utils.castView(view, R.id.ll_commit_work_log, "field 'llCommitWorkLog'", LinearLayout.class);
    llCommitWorkLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
    target.btnExitLogin = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    btnExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Fails on a second call before reaching the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMenu = null;
    target.llEditSelfInfo = null;
    target.llCommitWorkLog = null;
    target.btnExitLogin = null;
    target.tvUsername = null;
    target.tv_companyname = null;

    llEditSelfInfoView.setOnClickListener(null);
    llEditSelfInfoView = null;
    llCommitWorkLogView.setOnClickListener(null);
    llCommitWorkLogView = null;
    btnExitLoginView.setOnClickListener(null);
    btnExitLoginView = null;

    // The base unbind runs last, after this level has released its own views.
    super.unbind();
  }
}
