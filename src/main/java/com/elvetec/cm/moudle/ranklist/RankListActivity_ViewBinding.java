/*
 * Binds the ranking screen's left container and icon to the activity's fields after the base class
 * binds its own views, and clears them on unbind. The one-argument constructor searches from the
 * window's decor view. A missing view, or a view of the wrong type, fails during construction.
 */
package com.elvetec.cm.moudle.ranklist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseAppListActivity_ViewBinding;

public class RankListActivity_ViewBinding extends BaseAppListActivity_ViewBinding {
  private RankListActivity target;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.liner_left = Utils.findRequiredViewAsType(source, R.id.liner_left, "field 'liner_left'", LinearLayout.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // unbind works only once, because the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liner_left = null;
    target.img_left = null;

    // This class's fields are cleared before the base class releases its own.
    super.unbind();
  }
}
