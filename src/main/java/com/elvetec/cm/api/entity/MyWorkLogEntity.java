/*
 * Carries a message and five string values, FuWuLog, ChuKuJinE and three call-time strings. Each
 * sits behind a getter and setter that store and return it unchanged.
 */
package com.elvetec.cm.api.entity;

public class MyWorkLogEntity {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String FuWuLog;

    public String getFuWuLog() {
        return FuWuLog;
    }

    public void setFuWuLog(String fuWuLog) {
        FuWuLog = fuWuLog;
    }

    private String ChuKuJinE;

    public String getChuKuJinE() {
        return ChuKuJinE;
    }

    public void setChuKuJinE(String chuKuJinE) {
        ChuKuJinE = chuKuJinE;
    }

    /**
     * The three call-time values are separate strings. Nothing here relates CallTime to
     * CallTimeOld or CallTimeNew, and all stay null until set.
     */
    private String CallTimeOld;
    private String CallTimeNew;
    private String CallTime;

    public String getCallTimeOld() {
        return CallTimeOld;
    }

    public void setCallTimeOld(String CallTimeOld) {
        this.CallTimeOld = CallTimeOld;
    }

    public String getCallTimeNew() {
        return CallTimeNew;
    }

    public void setCallTimeNew(String CallTimeNew) {
        this.CallTimeNew = CallTimeNew;
    }

    public String getCallTime() {
        return CallTime;
    }

    public void setCallTime(String CallTime) {
        this.CallTime = CallTime;
    }
}
