/*
 * Binds the views of AccountFragment after the base list bindings have run. It finds the search
 * box and the two filter views, stores the search box in the fragment, and sends clicks on all
 * three to onClick through debouncing listeners. unbind() undoes these steps and then lets the
 * superclass clear its own bindings. It can run only once.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListFragment_ViewBinding;

public class AccountFragment_ViewBinding extends BaseAppListFragment_ViewBinding {
  private AccountFragment target;

  private View editInputBoxView;

  private View imgFiltView;

  private View tvFiltView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    editInputBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
    imgFiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
    tvFiltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call set target to null.
   */
  @Override
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    // The listeners are removed so these views no longer hold a reference to the fragment after
    // unbinding.
    editInputBoxView.setOnClickListener(null);
    editInputBoxView = null;
    imgFiltView.setOnClickListener(null);
    imgFiltView = null;
    tvFiltView.setOnClickListener(null);
    tvFiltView = null;

    super.unbind();
  }
}
