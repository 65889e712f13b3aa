/*
 * Flat getanalysisaddress reply with msg plus the same four recipient fields as an
 * OutLibRecipientNameEntity row, all read-only; an omitted key reads null.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

/**
 * getanalysisaddress: {msg, ShouUserName, Phone, Area, Address}
 */
public class JieXiEntity {

    private String msg;
    private String ShouUserName;
    private String Phone;
    private String Area;
    private String Address;

    public String getMsg() {
        return msg;
    }

    public String getShouUserName() {
        return ShouUserName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getArea() {
        return Area;
    }

    public String getAddress() {
        return Address;
    }
}
