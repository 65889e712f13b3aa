/*
 * Immutable triple of number, date and time, all held as strings; nothing here parses them, so any
 * numeric use needs its own conversion.
 */
package com.elvetec.cm.dial.bean;

/**
 * 一条通话记录：号码、时间（毫秒）、通话时长（秒）
 */
public class CallLogInfo {

    private String number;
    private String date;
    private String time;

    public CallLogInfo(String number, String date, String time) {
        this.number = number;
        this.date = date;
        this.time = time;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
