/*
 * Binds DocManageActivity's two tab TextViews and its ViewPager from a root view. Taps on both
 * tabs are routed to the activity's onClick through debouncing listeners. unbind() reverses this:
 * it nulls the fields and detaches the listeners, then lets the base class clear its own bindings.
 * The single-argument constructor uses the activity window's decor view as the root.
 */
package com.elvetec.cm.moudle.my.docmanage;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class DocManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DocManageActivity target;

  /**
   * These references are kept so that unbind() can detach the tab click listeners, which otherwise
   * would still refer to the activity through target.
   */
  private View accViewRef;
  private View imgViewRef;

  @UiThread
  public DocManageActivity_ViewBinding(DocManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocManageActivity_ViewBinding(final DocManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If tv_acc is absent, findRequiredView throws with this description, which names both the
    // field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_acc, "field 'mTvAcc' and method 'onClick'");
    target.mTvAcc = Utils.castView(view, R.id.tv_acc, "field 'mTvAcc'", TextView.class);
    accViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'mTvImg' and method 'onClick'");
    target.mTvImg = Utils.castView(view, R.id.tv_img, "field 'mTvImg'", TextView.class);
    imgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'mVpPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DocManageActivity target = this.target;
    // Since target is set to null on the first call, unbinding twice throws here before any
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAcc = null;
    target.mTvImg = null;
    target.mVpPage = null;

    accViewRef.setOnClickListener(null);
    accViewRef = null;
    imgViewRef.setOnClickListener(null);
    imgViewRef = null;

    super.unbind();
  }
}
