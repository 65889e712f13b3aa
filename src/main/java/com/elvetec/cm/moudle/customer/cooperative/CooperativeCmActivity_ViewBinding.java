/*
 * Binds the activity's search box to its field and routes its clicks to the activity's onClick, on
 * top of the base class bindings. unbind undoes all of this and works only once.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class CooperativeCmActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private CooperativeCmActivity target;

  /**
   * Keeps the bound view so that unbind can detach its listener.
   */
  private View view2131230860;

  @UiThread
  public CooperativeCmActivity_ViewBinding(CooperativeCmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperativeCmActivity_ViewBinding(final CooperativeCmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the activity's layout must contain
    // the search box.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap leads to one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperativeCmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw at the check above.
    this.target = null;

    target.editInputBox = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;

    super.unbind();
  }
}
