/*
 * Binds DocFragment's views with Butter Knife. It finds the search box, the filter icon and the
 * filter text in the root view it is given, stores the search box in the fragment, and sends
 * clicks on all three to onClick through debouncing listeners. unbind clears those references and
 * listeners and then releases the base class's bindings.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListFragment_ViewBinding;

public class DocFragment_ViewBinding extends BaseAppListFragment_ViewBinding {
  private DocFragment target;

  private View editInputBoxView;

  private View imgFiltView;

  private View tvFiltView;

  /**
   * A fragment has no window of its own, so the caller supplies the inflated root, and all three
   * ids must be in it or findRequiredView throws.
   */
  @UiThread
  public DocFragment_ViewBinding(final DocFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view =
        Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    editInputBoxView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.img_filt, "method 'onClick'");
    imgFiltView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_filt, "method 'onClick'");
    tvFiltView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    DocFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    editInputBoxView.setOnClickListener(null);
    editInputBoxView = null;
    imgFiltView.setOnClickListener(null);
    imgFiltView = null;
    tvFiltView.setOnClickListener(null);
    tvFiltView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
