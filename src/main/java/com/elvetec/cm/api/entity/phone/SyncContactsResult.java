/*
 * Holds two private string fields behind plain getters and setters. Neither field has an
 * initializer, so both start null until set.
 */
package com.elvetec.cm.api.entity.phone;

public class SyncContactsResult {

    private String Info;
    private String msg;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
