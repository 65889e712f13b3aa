/*
 * Binds the list activity's search box: it finds the view by id, stores it in editInputBox, and
 * routes clicks to the activity's onClick through a debouncing listener. unbind undoes this, then
 * lets the base binding clear its own views.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class AreaProtectActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private AreaProtectActivity target;

  private View view2131230860;

  @UiThread
  public AreaProtectActivity_ViewBinding(AreaProtectActivity target) {
    // The window's decor view is used as the root, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaProtectActivity_ViewBinding(final AreaProtectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails if the layout lacks edit_input_box, since both the field and the click handler need
    // that view.
    view = Utils.findRequiredView(source, R.id.edit_input_box, "field 'editInputBox' and method 'onClick'");
    target.editInputBox = Utils.castView(view, R.id.edit_input_box, "field 'editInputBox'", EditText.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaProtectActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputBox = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;

    super.unbind();
  }
}
