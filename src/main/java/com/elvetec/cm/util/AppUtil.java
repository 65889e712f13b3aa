/*
 * Static helpers called directly by the rest of the app: date strings from the current clock,
 * device, app and Wi-Fi details, splitting of phone fields, and look-ups in a region table. The
 * region look-ups all read the table through getAreaList, then match children to a parent through
 * each entry's pid. No method keeps state between calls.
 */
package com.elvetec.cm.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 应用常用方法：日期、设备信息、地区码表
 */
public class AppUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String pattern, long time) {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getCurrentDate() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    public static String getCurrentDateTime() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    public static String getCurrentMouth() {
        return format("yyyy-MM", System.currentTimeMillis());
    }

    public static String getHHmm(long time) {
        return format("HH:mm", time);
    }

    public static String gethhmmss(long time) {
        return format("HH:mm:ss", time);
    }

    public static String getWeekOfDate() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes WEEK_DAYS;
        // Wednesday is 4 and gives index 3.
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVerCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives 0 when this app's own package info cannot be read; getVerName gives "" in the same
        // case.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static WifiInfo getWifiInfo(Context context) {
        // The manager or its connection info may be null, and callers treat both as not connected.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * 当前连接的WiFi名称，未连接时为空串
     */
    public static String getConnectWifiSsid(Context context) {
        WifiInfo info = getWifiInfo(context);
        // "<unknown ssid>" is what Android reports when there is no connection or the SSID may not
        // be read, so it is treated like no SSID.
        if (info == null || info.getSSID() == null || "<unknown ssid>".equals(info.getSSID())) {
            return "";
        }
        // Android wraps a readable SSID in double quotes; "\"Office\"" becomes "Office".
        return info.getSSID().replace("\"", "");
    }

    /**
     * 当前连接的WiFi的MAC（BSSID），未连接时为空串
     */
    public static String getConnectWifiMac(Context context) {
        WifiInfo info = getWifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    public static String getLocalPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null number, a missing manager and a SecurityException when phone permission is
            // not granted all become "".
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * 一个电话字段里可能有多个号码（逗号、分号、空格等隔开）
     */
    public static List<String> getPhoneListFromString(String phones) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(phones)) {
            return list;
        }
        // Splits on runs of ASCII or full-width commas and semicolons, slashes, the enumeration
        // comma and whitespace, so "138,139；150" gives three numbers. A leading separator yields
        // an empty first piece, which is skipped.
        for (String phone : phones.split("[,，;；/、\\s]+")) {
            if (!TextUtils.isEmpty(phone)) {
                list.add(phone);
            }
        }
        return list;
    }

    /**
     * 电话字段里的第一个号码
     */
    public static String getPhone(String phones) {
        List<String> list = getPhoneListFromString(phones);
        return list.isEmpty() ? "" : list.get(0);
    }

    /**
     * 省下的市（按省的id）
     */
    public static String[] getCitysByProvinceCode(String provinceCode) {
        // Takes a parent id, not a name, and matches it against every entry's pid.
        return getChildNames(getAreaList(), provinceCode);
    }

    /**
     * 市下的区县（按市的名称）
     */
    public static String[] getCitysByProvinceCode2(String cityName) {
        // Resolves the name to an id through getChildNamesByName; getCitysByProvinceCode3 does the
        // same, so both give identical results for the same name.
        return getChildNamesByName(cityName);
    }

    /**
     * 区县及以下一级（按名称）
     */
    public static String[] getCitysByProvinceCode3(String areaName) {
        return getChildNamesByName(areaName);
    }

    private static String[] getChildNamesByName(String name) {
        List<AreaEntity.ListitemBean> areaList = getAreaList();
        // Only the first non-province entry with that name is used; an unknown name gives an empty
        // array.
        for (AreaEntity.ListitemBean bean : areaList) {
            // 省（pid为0）不参与，避免与同名的市混淆
            if (!"0".equals(bean.getPid()) && bean.getAreaName() != null && bean.getAreaName().equals(name)) {
                return getChildNames(areaList, bean.getId());
            }
        }
        return new String[0];
    }

    private static String[] getChildNames(List<AreaEntity.ListitemBean> areaList, String pid) {
        List<String> names = new ArrayList<>();
        for (AreaEntity.ListitemBean bean : areaList) {
            // Order follows the table; a null pid argument gives an empty array.
            if (pid != null && pid.equals(bean.getPid())) {
                names.add(bean.getAreaName());
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * 地区码表，登录后由服务器下载到 LOG/AREA.txt
     */
    private static List<AreaEntity.ListitemBean> getAreaList() {
        // The file is read and parsed again on every call. A missing, empty or unparsable file
        // gives an empty list, so every look-up then returns no names.
        String areaStr = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/LOG/AREA.txt");
        if (!TextUtils.isEmpty(areaStr)) {
            try {
                AreaEntity areaEntity = JSON.parseObject(areaStr, AreaEntity.class);
                if (areaEntity != null && areaEntity.getListitem() != null) {
                    return areaEntity.getListitem();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }
}
