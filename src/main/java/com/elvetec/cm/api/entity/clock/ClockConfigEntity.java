/*
 * Mutable holder of string settings with one getter and one setter per field and no logic. Nothing
 * is checked or converted, so any value, null included, is stored and returned exactly as given.
 */
package com.elvetec.cm.api.entity.clock;

public class ClockConfigEntity {

    /**
     * Address, ShangBanO, XiaBanO, ServerTime and msg have no initializer, so their getters return
     * null until the matching setter is called.
     */
    private String Address;
    private String ShangBanO;


    private String XiaBanO;
    private String ServerTime;
    private String msg;


    /**
     * These four start as the empty string, so their getters return "" rather than null before any
     * setter runs. Passing null to one of these setters replaces that default with null.
     */
    private String ShangBan = "";
    private String XiaBan = "";
    private String ShangBanW = "";
    private String XiaBanW = "";
    /**
     * Like the first group, WiFiName and ShuiYinTxt start as null.
     */
    private String WiFiName;
    private String ShuiYinTxt;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getShangBanO() {
        return ShangBanO;
    }

    public void setShangBanO(String shangBanO) {
        ShangBanO = shangBanO;
    }

    public String getXiaBanO() {
        return XiaBanO;
    }

    public void setXiaBanO(String xiaBanO) {
        XiaBanO = xiaBanO;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getShangBan() {
        return ShangBan;
    }

    public void setShangBan(String shangBan) {
        ShangBan = shangBan;
    }

    public String getXiaBan() {
        return XiaBan;
    }

    public void setXiaBan(String xiaBan) {
        XiaBan = xiaBan;
    }

    public String getWiFiName() {
        return WiFiName;
    }

    public void setWiFiName(String wiFiName) {
        WiFiName = wiFiName;
    }

    public String getShuiYinTxt() {
        return ShuiYinTxt;
    }

    public void setShuiYinTxt(String shuiYinTxt) {
        ShuiYinTxt = shuiYinTxt;
    }

    public String getShangBanW() {
        return ShangBanW;
    }

    public void setShangBanW(String shangBanW) {
        ShangBanW = shangBanW;
    }

    public String getXiaBanW() {
        return XiaBanW;
    }

    public void setXiaBanW(String xiaBanW) {
        XiaBanW = xiaBanW;
    }
}
