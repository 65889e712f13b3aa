/*
 * Robolectric tests of Bluetooth receipt printing. One test seeds an outbound order through the
 * app's repository and opens it. It finds the printer not connected, connects it in the setup
 * screen and checks the bytes written to the socket. The other test opens the setup screen from
 * the My tab and connects to a device reported by discovery. setUp leaves the adapter off with one
 * bonded device, so each test turns the switch on itself. PrintPageWebView is installed as the
 * WebView shadow so the print page has a size.
 */
package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.text;
import static com.elvetec.cm.AppTestSupport.waitUntil;
import static com.elvetec.cm.moudle.order.OrderScreens.count;
import static com.elvetec.cm.moudle.order.OrderScreens.row;
import static com.elvetec.cm.moudle.order.OrderScreens.waitToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutLibInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.home.MyFragment;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintPageWebView.class)
public class PrintJobsTest {
    /**
     * Address of the bonded printer; the paired list and the connection state both show it.
     */
    static final String MAC = "00:11:22:33:44:55";
    AppTestSupport t;
    BluetoothAdapter adapter;
    BluetoothDevice printer;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
        // Permissions are granted before any screen checks them.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts off, so the first print attempt takes the not-connected path.
        shadowOf(adapter).setEnabled(false);
        printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName("GP-58");
        // The one bonded device becomes the only entry of the paired list.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** An outbound order of two lines, as the outbound editor (another job) saves it. */
    static void outboundOrder() {
        // Saves through the app's own repository and blocks on each call, so the order exists
        // before the list screen loads.
        AppRepository repo = SysApp.getsAppComponent().appRepository();
        for (String[] l : new String[][]{{"绿茶", "250g", "2", "58"}, {"红茶", "500g", "1", "88"}}) {
            AddOrEditOutInLibProductEntity p = new AddOrEditOutInLibProductEntity();
            p.ProName = l[0];
            p.GuiGe = l[1];
            p.ProCount = l[2];
            p.DanJia = l[3];
            p.DanWei = "盒";
            p.CangKu = "总仓";
            // Product lines are saved before the header, and each reply's message must be ok.
            assertEquals("ok", repo.addOutLibProductDetail(p).toBlocking().first().getMsg());
        }
        AddOrEditOutLibInfoEntity h = new AddOrEditOutLibInfoEntity();
        h.ShouUserName = "李明";
        h.Phone = "13900000001";
        h.CangKu = "总仓";
        assertEquals("ok", repo.addOutlib(h).toBlocking().first().getMsg());
    }

    @Test
    public void printOutboundOrderAfterConnectingThePrinter() throws Exception {
        MainActivity main = t.login();
        outboundOrder();
        OrderScreens.openOrderMenu(main, "出库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list loads asynchronously, so the test waits for exactly the one seeded order.
        waitUntil("order", () -> count(rv) == 1);
        row(rv, 0).performClick();
        OutLibShowActivity show = AppTestSupport.next(list, OutLibShowActivity.class);
        WebView page = show.findViewById(R.id.webView);
        // The shadow records the URL the show screen loaded into its WebView.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/api/print?pkey="));

        // Bluetooth off: the code's message, and the printer setup opens
        click(show, R.id.btn_print_order);
        waitToast("打印机未连接");
        BluetoothSetActivity setup = AppTestSupport.next(show, BluetoothSetActivity.class);
        assertEquals("未连接", text(setup, R.id.tv_connState));
        ((Switch) setup.findViewById(R.id.sw_bluetooth)).setChecked(true);
        ListView paired = setup.findViewById(R.id.lvPairedDevices);
        assertEquals("GP-58\n" + MAC, paired.getAdapter().getItem(0));

        // The printed bytes are read from the shadow output sink of this device's socket.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        paired.performItemClick(paired.getAdapter().getView(0, null, paired), 0, 0);
        waitToast("连接成功");
        assertEquals("已连接：" + MAC, text(setup, R.id.tv_connState));
        setup.finish();

        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // read blocks until a byte arrives or the stream ends, so the sink is drained on its own
        // daemon thread. Writes to got are synchronized with the polling below.
        Thread reader = new Thread(() -> {
            try {
                for (int b; (b = sink.read()) >= 0; ) {
                    synchronized (got) {
                        got.write(b);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        // Lets pending main-looper work run before the second print.
        OrderScreens.idle();
        click(show, R.id.btn_print_order);
        waitUntil("receipt", () -> {
            byte[] b;
            synchronized (got) {
                b = got.toByteArray();
            }
            // The receipt is complete once it ends with 29, 114, 1, the GS r 1 named in the
            // comment below. Checking the tail keeps a partial stream from passing.
            return b.length > 3 && Arrays.equals(Arrays.copyOfRange(b, b.length - 3, b.length), new byte[]{29, 114, 1});
        });
        byte[] b = got.toByteArray();
        // ESC @, then GS v 0 with 430 dots = 54 bytes a row, the rows of the page image, ESC p, ESC d 8, GS r 1
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1D, 0x76, 0x30, 0, 54, 0}, Arrays.copyOf(b, 8));
        // Row count as a little-endian 16-bit value in bytes 8 and 9, where & 0xff undoes Java's
        // signed bytes: for example 0x58, 0x02 gives 88 + 2 × 256 = 600.
        int rows = (b[8] & 0xff) + 256 * (b[9] & 0xff);
        assertTrue(rows > 0);
        // Length is 10 header bytes, 54 per row, then 5 for ESC p, 3 for ESC d 8 and 3 for GS r 1.
        assertEquals(10 + 54 * rows + 5 + 3 + 3, b.length);
        // The third byte of ESC p is taken from the output itself, so only the command's shape and
        // its two 255 values are fixed.
        assertArrayEquals(new byte[]{0x1B, 0x70, b[12 + 54 * rows], (byte) 255, (byte) 255, 0x1B, 0x64, 8},
                Arrays.copyOfRange(b, 10 + 54 * rows, 18 + 54 * rows));
    }

    @Test
    public void printerSetupFromMyTabFindsAndConnectsAPrinter() {
        MainActivity main = t.login();
        AppTestSupport.click(main, R.id.ll_my);
        ListView[] menu = new ListView[1];
        // The fragments are scanned on every try, because the menu exists only once the My
        // fragment has a view and its adapter is set.
        waitUntil("my menu", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null) menu[0] = f.getView().findViewById(R.id.lv_menu);
            }
            return menu[0] != null && menu[0].getAdapter() != null;
        });
        // Item views are built from the adapter, and the one titled 蓝牙 is clicked through the
        // list's item-click path.
        for (int i = 0; i < menu[0].getAdapter().getCount(); i++) {
            View item = menu[0].getAdapter().getView(i, null, menu[0]);
            if ("蓝牙".equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) menu[0].performItemClick(item, i, i);
        }
        BluetoothSetActivity setup = AppTestSupport.next(main, BluetoothSetActivity.class);
        assertEquals("蓝牙打印机", text(setup, R.id.tb_tv_title));

        // Scanning while Bluetooth is off only raises a toast.
        setup.findViewById(R.id.ll_BluetoothScan).performClick();
        waitToast("请先打开蓝牙");
        ((Switch) setup.findViewById(R.id.sw_bluetooth)).setChecked(true);
        // Toasts are cleared so the next wait cannot match the earlier message.
        ShadowToast.reset();
        setup.findViewById(R.id.ll_BluetoothScan).performClick();
        waitToast("正在搜索设备…");
        assertTrue(adapter.isDiscovering());

        // the system reports a printer that is not paired yet
        BluetoothDevice found = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(found).setName("GP-80");
        // The broadcast reports the device the way the system reports a discovery result; the
        // setup screen must add it to its device list.
        AppTestSupport.app().sendBroadcast(new android.content.Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        ListView devices = setup.findViewById(R.id.lvDevices);
        waitUntil("found", () -> devices.getAdapter().getCount() == 1);
        assertEquals("GP-80\n66:77:88:99:AA:BB", devices.getAdapter().getItem(0));
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        waitToast("连接成功");
        assertEquals("已连接：66:77:88:99:AA:BB", text(setup, R.id.tv_connState));
    }
}
