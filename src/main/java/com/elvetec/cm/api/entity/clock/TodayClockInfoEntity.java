/*
 * Holds one set of string values organized as six prefixed groups, SB, XB, SBW, XBW, SBO and XBO.
 * Each group has Time, OkTime, Address, WiFi, IP and State entries, and the class also holds a msg
 * string. Every group field starts as the empty string while msg starts as null. Each field has a
 * plain getter and setter with no checks, so nothing in the code ties the groups to one another.
 */
package com.elvetec.cm.api.entity.clock;

public class TodayClockInfoEntity {

    /**
     * msg is the only field without an initializer, so it alone reads as null before being set.
     */
    private String msg;
    /**
     * The empty-string defaults let callers test a group field with isEmpty, or concatenate it,
     * without a null check. A setter given null still stores null and removes that guarantee for
     * the field.
     */
    private String SBTime = "";
    private String SBOkTime = "";
    private String SBAddress = "";
    private String SBWiFi = "";
    private String SBIP = "";
    private String SBState = "";
    /**
     * Groups whose prefix starts with SB end in a ChiDao field, while groups starting with XB end
     * in ZaoTui. Code that handles SB and XB groups alike has to switch on that last name.
     */
    private String SBChiDao = "";
    /**
     * Declaration order is not grouped by name: XBW is declared here, before SBW and XB, and the
     * getters later follow yet another order. Search by name rather than by position.
     */
    private String XBWTime = "";
    private String XBWOkTime = "";
    private String XBWAddress = "";
    private String XBWWiFi = "";
    private String XBWIP = "";
    private String XBWState = "";
    private String XBWZaoTui = "";
    private String SBWTime = "";
    private String SBWOkTime = "";
    private String SBWAddress = "";
    private String SBWWiFi = "";
    private String SBWIP = "";
    private String SBWState = "";
    private String SBWChiDao = "";
    private String XBTime = "";
    private String XBOkTime = "";
    private String XBAddress = "";
    private String XBWiFi = "";
    private String XBIP = "";
    private String XBState = "";
    private String XBZaoTui = "";
    /**
     * The SBO group has three more members than the SB and SBW groups, namely SBOYZChiDao,
     * SBOKuangG and SBORegID, which also default to the empty string.
     */
    private String SBOTime = "";
    private String SBOOkTime = "";
    private String SBOAddress = "";
    private String SBOWiFi = "";
    private String SBOIP = "";
    private String SBOState = "";
    private String SBOChiDao = "";
    /**
     * SBOYZChiDao sits beside SBOChiDao as a second, independent string; nothing here keeps the
     * two consistent.
     */
    private String SBOYZChiDao = "";


    private String SBOKuangG = "";
    private String SBORegID = "";

    /**
     * XBO mirrors SBO field for field, swapping ChiDao for ZaoTui in both the plain and the YZ
     * names.
     */
    private String XBOTime = "";
    private String XBOOkTime = "";
    private String XBOAddress = "";
    private String XBOWiFi = "";
    private String XBOIP = "";
    private String XBOState = "";
    private String XBOZaoTui = "";
    private String XBOYZZaoTui = "";
    private String XBOKuangG = "";
    /**
     * SBO and XBO are the only groups with a RegID field; the other four groups have nowhere to
     * store one.
     */
    private String XBORegID = "";

    /**
     * Each getter returns the stored String reference and each setter replaces it. Strings are
     * immutable, so a returned value cannot be used to change this object.
     */
    public String getSBOTime() {
        return SBOTime;
    }

    public void setSBOTime(String SBOTime) {
        this.SBOTime = SBOTime;
    }

    public String getSBOOkTime() {
        return SBOOkTime;
    }

    public void setSBOOkTime(String SBOOkTime) {
        this.SBOOkTime = SBOOkTime;
    }

    public String getSBOAddress() {
        return SBOAddress;
    }

    public void setSBOAddress(String SBOAddress) {
        this.SBOAddress = SBOAddress;
    }

    public String getSBOWiFi() {
        return SBOWiFi;
    }

    public void setSBOWiFi(String SBOWiFi) {
        this.SBOWiFi = SBOWiFi;
    }

    public String getSBOIP() {
        return SBOIP;
    }

    public void setSBOIP(String SBOIP) {
        this.SBOIP = SBOIP;
    }

    public String getSBOState() {
        return SBOState;
    }

    public void setSBOState(String SBOState) {
        this.SBOState = SBOState;
    }

    public String getSBOChiDao() {
        return SBOChiDao;
    }

    public void setSBOChiDao(String SBOChiDao) {
        this.SBOChiDao = SBOChiDao;
    }

    public String getSBOYZChiDao() {
        return SBOYZChiDao;
    }

    public void setSBOYZChiDao(String SBOYZChiDao) {
        this.SBOYZChiDao = SBOYZChiDao;
    }

    public String getSBOKuangG() {
        return SBOKuangG;
    }

    public void setSBOKuangG(String SBOKuangG) {
        this.SBOKuangG = SBOKuangG;
    }

    public String getSBORegID() {
        return SBORegID;
    }

    public void setSBORegID(String SBORegID) {
        this.SBORegID = SBORegID;
    }

    public String getXBOTime() {
        return XBOTime;
    }

    public void setXBOTime(String XBOTime) {
        this.XBOTime = XBOTime;
    }

    public String getXBOOkTime() {
        return XBOOkTime;
    }

    public void setXBOOkTime(String XBOOkTime) {
        this.XBOOkTime = XBOOkTime;
    }

    public String getXBOAddress() {
        return XBOAddress;
    }

    public void setXBOAddress(String XBOAddress) {
        this.XBOAddress = XBOAddress;
    }

    public String getXBOWiFi() {
        return XBOWiFi;
    }

    public void setXBOWiFi(String XBOWiFi) {
        this.XBOWiFi = XBOWiFi;
    }

    public String getXBOIP() {
        return XBOIP;
    }

    public void setXBOIP(String XBOIP) {
        this.XBOIP = XBOIP;
    }

    public String getXBOState() {
        return XBOState;
    }

    public void setXBOState(String XBOState) {
        this.XBOState = XBOState;
    }

    public String getXBOZaoTui() {
        return XBOZaoTui;
    }

    public void setXBOZaoTui(String XBOZaoTui) {
        this.XBOZaoTui = XBOZaoTui;
    }

    public String getXBOYZZaoTui() {
        return XBOYZZaoTui;
    }

    public void setXBOYZZaoTui(String XBOYZZaoTui) {
        this.XBOYZZaoTui = XBOYZZaoTui;
    }

    public String getXBOKuangG() {
        return XBOKuangG;
    }

    public void setXBOKuangG(String XBOKuangG) {
        this.XBOKuangG = XBOKuangG;
    }

    public String getXBORegID() {
        return XBORegID;
    }

    public void setXBORegID(String XBORegID) {
        this.XBORegID = XBORegID;
    }

    /**
     * Accessors for the XBW group come between the XBO and SBW accessors, again unrelated to
     * declaration order.
     */
    public String getXBWTime() {
        return XBWTime;
    }

    public void setXBWTime(String XBWTime) {
        this.XBWTime = XBWTime;
    }

    public String getXBWOkTime() {
        return XBWOkTime;
    }

    public void setXBWOkTime(String XBWOkTime) {
        this.XBWOkTime = XBWOkTime;
    }

    public String getXBWAddress() {
        return XBWAddress;
    }

    public void setXBWAddress(String XBWAddress) {
        this.XBWAddress = XBWAddress;
    }

    public String getXBWWiFi() {
        return XBWWiFi;
    }

    public void setXBWWiFi(String XBWWiFi) {
        this.XBWWiFi = XBWWiFi;
    }

    public String getXBWIP() {
        return XBWIP;
    }

    public void setXBWIP(String XBWIP) {
        this.XBWIP = XBWIP;
    }

    public String getXBWState() {
        return XBWState;
    }

    public void setXBWState(String XBWState) {
        this.XBWState = XBWState;
    }

    public String getXBWZaoTui() {
        return XBWZaoTui;
    }

    public void setXBWZaoTui(String XBWZaoTui) {
        this.XBWZaoTui = XBWZaoTui;
    }

    public String getSBWTime() {
        return SBWTime;
    }

    public void setSBWTime(String SBWTime) {
        this.SBWTime = SBWTime;
    }

    public String getSBWOkTime() {
        return SBWOkTime;
    }

    public void setSBWOkTime(String SBWOkTime) {
        this.SBWOkTime = SBWOkTime;
    }

    public String getSBWAddress() {
        return SBWAddress;
    }

    public void setSBWAddress(String SBWAddress) {
        this.SBWAddress = SBWAddress;
    }

    public String getSBWWiFi() {
        return SBWWiFi;
    }

    public void setSBWWiFi(String SBWWiFi) {
        this.SBWWiFi = SBWWiFi;
    }

    public String getSBWIP() {
        return SBWIP;
    }

    public void setSBWIP(String SBWIP) {
        this.SBWIP = SBWIP;
    }

    public String getSBWState() {
        return SBWState;
    }

    public void setSBWState(String SBWState) {
        this.SBWState = SBWState;
    }

    public String getSBWChiDao() {
        return SBWChiDao;
    }

    public void setSBWChiDao(String SBWChiDao) {
        this.SBWChiDao = SBWChiDao;
    }

    /**
     * Until a setter is given null, getMsg is the only getter here that can return null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The SB accessors appear after msg, even though the SB fields are declared first.
     */
    public String getSBTime() {
        return SBTime;
    }

    public void setSBTime(String SBTime) {
        this.SBTime = SBTime;
    }

    public String getSBOkTime() {
        return SBOkTime;
    }

    public void setSBOkTime(String SBOkTime) {
        this.SBOkTime = SBOkTime;
    }

    public String getSBAddress() {
        return SBAddress;
    }

    public void setSBAddress(String SBAddress) {
        this.SBAddress = SBAddress;
    }

    public String getSBWiFi() {
        return SBWiFi;
    }

    public void setSBWiFi(String SBWiFi) {
        this.SBWiFi = SBWiFi;
    }

    public String getSBIP() {
        return SBIP;
    }

    public void setSBIP(String SBIP) {
        this.SBIP = SBIP;
    }

    public String getSBState() {
        return SBState;
    }

    public void setSBState(String SBState) {
        this.SBState = SBState;
    }

    public String getSBChiDao() {
        return SBChiDao;
    }

    public void setSBChiDao(String SBChiDao) {
        this.SBChiDao = SBChiDao;
    }

    /**
     * XB has seven members, the same count as SB, SBW and XBW, while SBO and XBO have ten each.
     */
    public String getXBTime() {
        return XBTime;
    }

    public void setXBTime(String XBTime) {
        this.XBTime = XBTime;
    }

    public String getXBOkTime() {
        return XBOkTime;
    }

    public void setXBOkTime(String XBOkTime) {
        this.XBOkTime = XBOkTime;
    }

    public String getXBAddress() {
        return XBAddress;
    }

    public void setXBAddress(String XBAddress) {
        this.XBAddress = XBAddress;
    }

    public String getXBWiFi() {
        return XBWiFi;
    }

    public void setXBWiFi(String XBWiFi) {
        this.XBWiFi = XBWiFi;
    }

    public String getXBIP() {
        return XBIP;
    }

    public void setXBIP(String XBIP) {
        this.XBIP = XBIP;
    }

    public String getXBState() {
        return XBState;
    }

    public void setXBState(String XBState) {
        this.XBState = XBState;
    }

    /**
     * setXBZaoTui is the last accessor; counting msg, 49 fields are declared, each with exactly
     * one getter and one setter.
     */
    public String getXBZaoTui() {
        return XBZaoTui;
    }

    public void setXBZaoTui(String XBZaoTui) {
        this.XBZaoTui = XBZaoTui;
    }
}
