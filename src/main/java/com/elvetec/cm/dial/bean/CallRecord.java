/*
 * Carries one call result for upload: the dialed number, the call duration as text and the task
 * id. RxCoreService fills the duration from the call log, or with "0" when no matching new log
 * entry is found, and then passes all three values to uploadCallRecord.
 */
package com.elvetec.cm.dial.bean;

public class CallRecord  {

    String phoneNum;//手机号码

    String callDur;

    String id;

    public CallRecord(String phoneNum, String callDur, String id) {
        this.phoneNum = phoneNum;
        this.callDur = callDur;
        this.id = id;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCallDur() {
        return callDur;
    }

    public void setCallDur(String callDur) {
        this.callDur = callDur;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
