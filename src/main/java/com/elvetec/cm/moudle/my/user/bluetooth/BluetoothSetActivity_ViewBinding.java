/*
 * Binds six views of the Bluetooth settings screen onto fields of a BluetoothSetActivity, and
 * clears them again. The constructor lets the base class bind first, then looks up each view by id
 * under a root view and casts it to its expected type. unbind nulls the same fields and then lets
 * the base class release its part. A binding holds the activity until unbind, and unbind may run
 * only once.
 */
package com.elvetec.cm.moudle.my.user.bluetooth;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;
import com.elvetec.cm.view.MyListView;

public class BluetoothSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BluetoothSetActivity target;

  @UiThread
  public BluetoothSetActivity_ViewBinding(BluetoothSetActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothSetActivity_ViewBinding(BluetoothSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.swBluetooth = Utils.findRequiredViewAsType(source, R.id.sw_bluetooth, "field 'swBluetooth'", Switch.class);
    target.tvConnState = Utils.findRequiredViewAsType(source, R.id.tv_connState, "field 'tvConnState'", TextView.class);
    target.lvPairedDevices = Utils.findRequiredViewAsType(source, R.id.lvPairedDevices, "field 'lvPairedDevices'", MyListView.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lvDevices, "field 'lvDevices'", MyListView.class);
    target.ivBluetoothScan = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth_scan, "field 'ivBluetoothScan'", ImageView.class);
    target.llBluetoothScan = Utils.findRequiredViewAsType(source, R.id.ll_BluetoothScan, "field 'llBluetoothScan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BluetoothSetActivity target = this.target;
    // A second unbind finds the target already cleared and fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swBluetooth = null;
    target.tvConnState = null;
    target.lvPairedDevices = null;
    target.lvDevices = null;
    target.ivBluetoothScan = null;
    target.llBluetoothScan = null;

    super.unbind();
  }
}
