/*
 * Bluetooth printer screen: a switch turns the adapter on or off, one list shows bonded devices, a
 * scan discovers nearby devices, and tapping a device connects to it as the printer. Two
 * ArrayAdapters show "name\naddress" rows, while parallel lists hold each MAC at the same index,
 * so a tapped row maps to the address to connect. A BroadcastReceiver registered in onCreate feeds
 * found devices, scan end and adapter state changes back into these lists. Connections run through
 * DeviceConnFactoryManager slot id on a ThreadPool thread, and refreshDevices reads that slot to
 * show the connection state. On a device with no Bluetooth adapter the activity closes before its
 * views or receiver are set up.
 */
package com.elvetec.cm.moudle.my.user.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.bluetooth.dagger.BluetoothSetModule;
import com.elvetec.cm.moudle.my.user.bluetooth.dagger.DaggerBluetoothSetComponent;
import com.elvetec.cm.moudle.my.user.bluetooth.print.DeviceConnFactoryManager;
import com.elvetec.cm.moudle.my.user.bluetooth.print.ThreadPool;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.MyListView;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 蓝牙打印机设置：开关蓝牙、已配对设备、扫描设备、连接打印机
 */
public class BluetoothSetActivity extends BaseActivity implements BluetoothSetContract.View {

    @BindView(R.id.sw_bluetooth)
    Switch swBluetooth;
    @BindView(R.id.tv_connState)
    TextView tvConnState;
    @BindView(R.id.lvPairedDevices)
    MyListView lvPairedDevices;
    @BindView(R.id.lvDevices)
    MyListView lvDevices;
    @BindView(R.id.iv_bluetooth_scan)
    ImageView ivBluetoothScan;
    @BindView(R.id.ll_BluetoothScan)
    LinearLayout llBluetoothScan;

    @Inject
    BluetoothSetPresenter mPresenter;

    /**
     * 打印机使用的连接序号（与打印出库单处一致）
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private ArrayAdapter<String> mPairedAdapter;
    private ArrayAdapter<String> mFoundAdapter;
    /**
     * Index-aligned with the rows of mPairedAdapter; the two are always cleared and filled
     * together.
     */
    private List<String> mPairedAddress = new ArrayList<>();
    /**
     * Index-aligned with mFoundAdapter, and also used to drop repeated ACTION_FOUND broadcasts for
     * the same address.
     */
    private List<String> mFoundAddress = new ArrayList<>();

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, BluetoothSetActivity.class));
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_bluetooth_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerBluetoothSetComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .bluetoothSetModule(new BluetoothSetModule(this))
                .build()
                .inject(this);
        tb_mytoolbar.setTitle("蓝牙打印机");
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // finish and return skip initView and registerReceiver; onDestroy checks the same null, so
        // it never unregisters a receiver that was never registered.
        if (mBluetoothAdapter == null) {
            ToastHelper.getInstance().toast("此设备不支持蓝牙功能");
            finish();
            return;
        }
        initView();
        // The filter covers exactly the three actions that mReceiver handles.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    private void initView() {
        mPairedAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        mFoundAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvPairedDevices.setAdapter(mPairedAdapter);
        lvDevices.setAdapter(mFoundAdapter);
        // Position works as an index into the address list because rows and addresses are added in
        // the same order.
        lvPairedDevices.setOnItemClickListener((AdapterView<?> parent, View view, int position, long l) ->
                connect(mPairedAddress.get(position)));
        lvDevices.setOnItemClickListener((AdapterView<?> parent, View view, int position, long l) ->
                connect(mFoundAddress.get(position)));
        // The initial state is set before the listener is attached, so it triggers no enable or
        // disable.
        swBluetooth.setChecked(mBluetoothAdapter.isEnabled());
        swBluetooth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // enable or disable is called only when the switch and the adapter disagree.
            // ACTION_STATE_CHANGED later sets the switch to the real state, and this check stops
            // that from toggling the adapter again.
            if (isChecked && !mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            } else if (!isChecked && mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.disable();
            }
            // enable and disable return before the change completes, so this refresh may still see
            // the old state; the ACTION_STATE_CHANGED refresh updates the lists once the change
            // finishes.
            refreshDevices();
        });
        llBluetoothScan.setOnClickListener(v -> scan());
        refreshDevices();
    }

    /**
     * 刷新已配对设备和连接状态
     */
    private void refreshDevices() {
        // Rebuilt from scratch on every call, so devices that are no longer bonded drop out.
        mPairedAdapter.clear();
        mPairedAddress.clear();
        if (mBluetoothAdapter.isEnabled() && mBluetoothAdapter.getBondedDevices() != null) {
            for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
                mPairedAddress.add(device.getAddress());
                mPairedAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        }
        // Scan results are dropped when Bluetooth is off and kept while it stays on.
        if (!mBluetoothAdapter.isEnabled()) {
            mFoundAdapter.clear();
            mFoundAddress.clear();
        }
        // Only reads the slot and never creates a manager; an empty slot or a closed connection
        // shows 未连接.
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (manager != null && manager.getConnState()) {
            tvConnState.setText("已连接：" + manager.getMacAddress());
        } else {
            tvConnState.setText("未连接");
        }
    }

    private void scan() {
        if (!mBluetoothAdapter.isEnabled()) {
            ToastHelper.getInstance().toast("请先打开蓝牙");
            return;
        }
        // Location permission is requested first because Android needs it to return discovery
        // results.
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            mFoundAdapter.clear();
                            mFoundAddress.clear();
                            // Any discovery still running is cancelled and restarted, so each scan
                            // begins with empty lists.
                            if (mBluetoothAdapter.isDiscovering()) {
                                mBluetoothAdapter.cancelDiscovery();
                            }
                            mBluetoothAdapter.startDiscovery();
                            // The scan button stays disabled until ACTION_DISCOVERY_FINISHED
                            // enables it again in the receiver.
                            ivBluetoothScan.setEnabled(false);
                            ToastHelper.getInstance().toast("正在搜索设备…");
                        } else {
                            ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 连接打印机，成功后打印出库单时直接使用
     */
    private void connect(String macAddress) {
        mBluetoothAdapter.cancelDiscovery();
        tvConnState.setText("正在连接…");
        // The connection already in this slot is closed first, because the constructor below
        // overwrites the slot.
        DeviceConnFactoryManager old = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (old != null) {
            old.closePort();
        }
        DeviceConnFactoryManager manager = new DeviceConnFactoryManager(id, macAddress);
        // openPort blocks on the socket connect, so it runs on a pool thread and the result is
        // posted back to the UI thread.
        ThreadPool.getInstantiation().addTask(() -> {
            boolean success = manager.openPort();
            runOnUiThread(() -> {
                // Skips the toast and refresh if the activity is finishing while the connection is
                // being made.
                if (isFinishing()) {
                    return;
                }
                ToastHelper.getInstance().toast(success ? "连接成功" : "连接失败");
                refreshDevices();
            });
        });
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because they already appear in the paired list. The
                // address check guards against the same device being reported several times during
                // one scan.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED
                        && !mFoundAddress.contains(device.getAddress())) {
                    mFoundAddress.add(device.getAddress());
                    mFoundAdapter.add(device.getName() + "\n" + device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                ivBluetoothScan.setEnabled(true);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Keeps the switch in step with the real state, for example when Bluetooth is
                // changed from the system settings.
                swBluetooth.setChecked(mBluetoothAdapter.isEnabled());
                refreshDevices();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver is registered only when an adapter exists, so this uses the same condition
        // as onCreate.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }
}
