/*
 * Binds the list activity's input box and add button from the window's decor view. Add button
 * clicks reach onViewClicked through a debouncing listener, which drops taps that arrive while an
 * earlier one is still pending. unbind reverses this and then lets the base class clear its own
 * bindings.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class CmServiceRecordNewActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private CmServiceRecordNewActivity target;

  private View view2131230772;

  @UiThread
  public CmServiceRecordNewActivity_ViewBinding(CmServiceRecordNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CmServiceRecordNewActivity_ViewBinding(final CmServiceRecordNewActivity target,
      View source) {
    // The base binding runs first, so the list views of BaseAppListActivity are bound before this
    // screen's own views.
    super(target, source);

    this.target = target;

    View view;
    target.mEditInputBox = Utils.findRequiredViewAsType(source, R.id.edit_input_box, "field 'mEditInputBox'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    // view2131230772 keeps the button so that unbind can detach its click listener.
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CmServiceRecordNewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditInputBox = null;
    target.mBtnAdd = null;

    view2131230772.setOnClickListener(null);
    view2131230772 = null;

    super.unbind();
  }
}
