package com.elvetec.cm.api.entity.punchIn;

public class WorkEntity {

    /**
     * Holds six public string fields, each also exposed through a getter and a setter. None has an
     * initializer, so all of them start null.
     */
    public String CallShuRank;
    public String CallTimeRank;
    public String JinERank;
    public String CallShuTongRank;
    /**
     * Because these fields are public, callers can bypass the accessors; both paths read and write
     * the same field.
     */
    public String Show;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getShow() {
        return Show;
    }

    /**
     * setShow and the rank setters assign the capitalised field directly, while setMsg needs this
     * because its parameter shares the field's name.
     */
    public void setShow(String show) {
        Show = show;
    }

    public String getCallShuRank() {
        return CallShuRank;
    }

    public void setCallShuRank(String callShuRank) {
        CallShuRank = callShuRank;
    }

    public String getCallTimeRank() {
        return CallTimeRank;
    }

    public void setCallTimeRank(String callTimeRank) {
        CallTimeRank = callTimeRank;
    }

    public String getJinERank() {
        return JinERank;
    }

    public void setJinERank(String jinERank) {
        JinERank = jinERank;
    }

    public String getCallShuTongRank() {
        return CallShuTongRank;
    }

    public void setCallShuTongRank(String callShuTongRank) {
        CallShuTongRank = callShuTongRank;
    }
}
