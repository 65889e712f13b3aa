/*
 * Wires ClockInStatisticActivity's @BindView fields and its @OnClick handler to the views under a
 * root view. Each of the ten clickable views gets a debouncing listener that forwards the clicked
 * view to target.onClick, where the switch on its id picks the action. Those ten views are also
 * kept in fields so that unbind can detach their listeners. unbind nulls every bound field on the
 * activity, then the listeners, then lets the base binding clear its own part. A second unbind
 * throws instead of repeating the work.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;
import com.elvetec.cm.view.clockinstatisticview.ClockInStatisticView;

public class ClockInStatisticActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private ClockInStatisticActivity target;

  /**
   * This field and the nine like it each hold one clickable view, so unbind can remove its
   * listener without looking it up again.
   */
  private View view2131231434;

  private View view2131231383;

  private View view2131231344;

  private View view2131231341;

  private View view2131231520;

  private View view2131231525;

  private View view2131231466;

  private View view2131231103;

  private View view2131231425;

  private View view2131231510;

  @UiThread
  public ClockInStatisticActivity_ViewBinding(ClockInStatisticActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInStatisticActivity_ViewBinding(final ClockInStatisticActivity target, View source) {
    // The base binding runs first and handles the fields declared on BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is missing,
    // and castView fails if the view is not a TextView, so a layout change surfaces here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131231434 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick, so quick
    // double taps do not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuqin_days, "field 'tvChuqinDays' and method 'onClick'");
    target.tvChuqinDays = Utils.castView(view, R.id.tv_chuqin_days, "field 'tvChuqinDays'", TextView.class);
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ClockInStatisticView fields are looked up and typed in one call and get no listener;
    // they are only shown or hidden through the count rows.
    target.csChuqins = Utils.findRequiredViewAsType(source, R.id.cs_chuqins, "field 'csChuqins'", ClockInStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tv_chidao_days, "field 'tvChidaoDays' and method 'onClick'");
    target.tvChidaoDays = Utils.castView(view, R.id.tv_chidao_days, "field 'tvChidaoDays'", TextView.class);
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csChidaos = Utils.findRequiredViewAsType(source, R.id.cs_chidaos, "field 'csChidaos'", ClockInStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiuxi_days, "field 'tvXiuxiDays' and method 'onClick'");
    target.tvXiuxiDays = Utils.castView(view, R.id.tv_xiuxi_days, "field 'tvXiuxiDays'", TextView.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csXiuxis = Utils.findRequiredViewAsType(source, R.id.cs_xiuxis, "field 'csXiuxis'", ClockInStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tv_zaotui_days, "field 'tvZaotuiDays' and method 'onClick'");
    target.tvZaotuiDays = Utils.castView(view, R.id.tv_zaotui_days, "field 'tvZaotuiDays'", TextView.class);
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csZaotuis = Utils.findRequiredViewAsType(source, R.id.cs_zaotuis, "field 'csZaotuis'", ClockInStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tv_queka_days, "field 'tvQuekaDays' and method 'onClick'");
    target.tvQuekaDays = Utils.castView(view, R.id.tv_queka_days, "field 'tvQuekaDays'", TextView.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout, not a TextView, to match the field's type; its click opens the
    // attendance record screen.
    view = Utils.findRequiredView(source, R.id.liner_zttend, "field 'liner_zttend' and method 'onClick'");
    target.liner_zttend = Utils.castView(view, R.id.liner_zttend, "field 'liner_zttend'", LinearLayout.class);
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csQuekas = Utils.findRequiredViewAsType(source, R.id.cs_quekas, "field 'csQuekas'", ClockInStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tv_kuanggong_days, "field 'tvKuanggongDays' and method 'onClick'");
    target.tvKuanggongDays = Utils.castView(view, R.id.tv_kuanggong_days, "field 'tvKuanggongDays'", TextView.class);
    view2131231425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csKuanggongs = Utils.findRequiredViewAsType(source, R.id.cs_kuanggongs, "field 'csKuanggongs'", ClockInStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tv_waiqin_days, "field 'tvWaiqinDays' and method 'onClick'");
    target.tvWaiqinDays = Utils.castView(view, R.id.tv_waiqin_days, "field 'tvWaiqinDays'", TextView.class);
    view2131231510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csWaiqins = Utils.findRequiredViewAsType(source, R.id.cs_waiqins, "field 'csWaiqins'", ClockInStatisticView.class);
  }

  @Override
  public void unbind() {
    ClockInStatisticActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views, so no view is reachable through
    // it after unbinding.
    target.tvName = null;
    target.tvDate = null;
    target.tvChuqinDays = null;
    target.csChuqins = null;
    target.tvChidaoDays = null;
    target.csChidaos = null;
    target.tvXiuxiDays = null;
    target.csXiuxis = null;
    target.tvZaotuiDays = null;
    target.csZaotuis = null;
    target.tvQuekaDays = null;
    target.liner_zttend = null;
    target.csQuekas = null;
    target.tvKuanggongDays = null;
    target.csKuanggongs = null;
    target.tvWaiqinDays = null;
    target.csWaiqins = null;

    // Detaching each listener releases the anonymous listener's hold on the activity.
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131231425.setOnClickListener(null);
    view2131231425 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;

    // Called last, after this class has cleared its own fields.
    super.unbind();
  }
}
