/*
 * Connects a MainActivity to the views of its layout. The constructor looks up the page pager,
 * four tab containers and four tab icons under a source view and stores them in the activity's
 * fields. It also gives each tab container a click listener that forwards to the activity's
 * onClick. unbind() reverses that work exactly once by nulling the fields and detaching the
 * listeners, so it must follow construction and cannot be called twice.
 */
package com.elvetec.cm.moudle.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null so that a second call can be
   * detected.
   */
  private MainActivity target;

  /**
   * Tab containers are also kept here so that unbind() can still remove their listeners after the
   * activity's own fields are cleared.
   */
  private View llCmView;
  private View llOrderView;
  private View llChartView;
  private View llMyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched;
    // the content view must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the
    // description text names the field in that error.
    target.vpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vpPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_cm, "field 'llCm' and method 'onClick'");
    target.llCm = Utils.castView(view, R.id.ll_cm, "field 'llCm'", LinearLayout.class);
    llCmView = view;
    // The debouncing listener drops rapid repeat taps before forwarding; all four tabs share the
    // activity's single onClick, which has only the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart, "field 'llChart' and method 'onClick'");
    target.llChart = Utils.castView(view, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    llChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onClick'");
    target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCm = Utils.findRequiredViewAsType(source, R.id.img_cm, "field 'imgCm'", ImageView.class);
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.img_order, "field 'imgOrder'", ImageView.class);
    target.imgChart = Utils.findRequiredViewAsType(source, R.id.img_chart, "field 'imgChart'", ImageView.class);
    target.imgMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on listener views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPage = null;
    target.llCm = null;
    target.llOrder = null;
    target.llChart = null;
    target.llMy = null;
    target.imgCm = null;
    target.imgOrder = null;
    target.imgChart = null;
    target.imgMy = null;

    // Listeners are detached because each anonymous listener holds the activity, which would
    // otherwise stay reachable from these views.
    llCmView.setOnClickListener(null);
    llCmView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llChartView.setOnClickListener(null);
    llChartView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
  }
}
