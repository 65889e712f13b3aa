/*
 * Describes the device's network as text: a label for the connection type and a local IPv4
 * address.
 */
package com.elvetec.cm.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 网络信息（提交建议时附带）
 */
public class NetToolUtil {

    public static String getNetworkState(Context context) {
        // Codes come from NetUtil; NETWORK_NONE and any other value give the no-network label.
        switch (NetUtil.getNetWorkState(context)) {
            case NetUtil.NETWORK_WIFI:
                return "WIFI";
            case NetUtil.NETWORK_MOBILE:
                return "移动网络";
            default:
                return "无网络";
        }
    }

    public static String getIpAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in interface order, which may belong to
            // any active interface; an exception or no match gives "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
