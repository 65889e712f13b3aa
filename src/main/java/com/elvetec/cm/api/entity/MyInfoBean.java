/*
 * Holds msg, UserName, ComName and three Open strings, all as public String fields that also have
 * plain getters and setters. Callers may use either route and see the same value.
 */
package com.elvetec.cm.api.entity;

public class MyInfoBean{

    public String msg;
    public String UserName;
    public String ComName;
    /**
     * The three Open values are Strings, not booleans; nothing here parses them, and each is null
     * until set.
     */
    public String OpenAppMsg;
    public String OpenUpFileDelRaw;
    public String OpenUpLuYinDelRaw;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getOpenAppMsg() {
        return OpenAppMsg;
    }

    public void setOpenAppMsg(String openAppMsg) {
        OpenAppMsg = openAppMsg;
    }

    public String getOpenUpFileDelRaw() {
        return OpenUpFileDelRaw;
    }

    public void setOpenUpFileDelRaw(String openUpFileDelRaw) {
        OpenUpFileDelRaw = openUpFileDelRaw;
    }

    public String getOpenUpLuYinDelRaw() {
        return OpenUpLuYinDelRaw;
    }

    public void setOpenUpLuYinDelRaw(String openUpLuYinDelRaw) {
        OpenUpLuYinDelRaw = openUpLuYinDelRaw;
    }
}
