/*
 * Manages one Bluetooth printer connection per slot in a static array of four, so other screens
 * find the active printer by index. The constructor registers the instance in its slot, openPort
 * opens an RFCOMM socket to the MAC address and keeps its output stream, and sendDataImmediately
 * writes bytes to that stream. Every connect or write failure goes through closePort, which clears
 * the stream, the socket and the connected flag, so getConnState returns false after an error.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

/**
 * 蓝牙打印机连接管理：通过 RFCOMM(SPP) 连接已配对的打印机并写入 ESC/POS 数据
 */
public class DeviceConnFactoryManager {
    private static final String TAG = "DeviceConnFactoryManager";
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Shared across screens through the static getter. An id outside 0..3 makes the constructor
     * throw ArrayIndexOutOfBoundsException.
     */
    private static DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    private final String macAddress;
    private BluetoothSocket mSocket;
    private OutputStream mOutputStream;
    private boolean isOpenPort;
    private PrinterCommand currentPrinterCommand;

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    public DeviceConnFactoryManager(int id, String macAddress) {
        this.macAddress = macAddress;
        // Replaces whatever manager was in the slot without closing it; BluetoothSetActivity
        // closes the old one first.
        deviceConnFactoryManagers[id] = this;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * 连接打印机（耗时，放在子线程调用）
     */
    public boolean openPort() {
        // Any earlier socket held by this instance is released before reconnecting.
        closePort();
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Discovery is cancelled because a running scan can slow down a connect attempt.
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(macAddress);
            mSocket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            // Blocks until the socket connects or throws.
            mSocket.connect();
            mOutputStream = mSocket.getOutputStream();
            // The command type and the connected flag are set only after the stream has been
            // obtained.
            currentPrinterCommand = PrinterCommand.ESC;
            isOpenPort = true;
        } catch (Exception e) {
            // Any exception during the connect steps is logged, the socket is cleaned up, and
            // isOpenPort stays false.
            Log.e(TAG, "连接打印机失败：" + macAddress, e);
            closePort();
        }
        return isOpenPort;
    }

    public void closePort() {
        // The flag is cleared first, so the connection reads as closed even if close throws.
        isOpenPort = false;
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (IOException e) {
            // Close errors are only logged; both fields are still set to null below.
            Log.e(TAG, "关闭连接失败", e);
        }
        mOutputStream = null;
        mSocket = null;
    }

    public boolean getConnState() {
        return isOpenPort;
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public void sendDataImmediately(Vector<Byte> data) {
        // Does nothing when the port is not open or the data is null.
        if (mOutputStream == null || data == null) {
            return;
        }
        // The Bytes are unboxed into a single array and written in one call, then flushed.
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        try {
            mOutputStream.write(bytes);
            mOutputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, "发送打印数据失败", e);
            // A failed write closes the port, so openPort must run again before more printing.
            closePort();
        }
    }
}
