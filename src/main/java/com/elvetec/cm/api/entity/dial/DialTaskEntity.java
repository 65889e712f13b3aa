/*
 * One call task, used both as the parsed server reply and as the record the app keeps locally; msg
 * and id are read-only, while Phone and the three status fields have setters so local code can
 * update them.
 */
package com.elvetec.cm.api.entity.dial;

/**
 * call: {msg, id, Phone}. IsUploaded, IsUpCallRe ("0"/"1") and FinishTime (yyyyMMddHHmmss) are kept
 * by the app in its local queues (Gson).
 */
public class DialTaskEntity {

    private String msg;
    private String id;
    private String Phone;
    private String IsUploaded;
    private String IsUpCallRe;
    private String FinishTime;

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getIsUploaded() {
        return IsUploaded;
    }

    public void setIsUploaded(String isUploaded) {
        IsUploaded = isUploaded;
    }

    public String getIsUpCallRe() {
        return IsUpCallRe;
    }

    public void setIsUpCallRe(String isUpCallRe) {
        IsUpCallRe = isUpCallRe;
    }

    /**
     * Kept as text; because the format is a fixed 14 digits, plain string comparison orders two
     * values the same way as their times.
     */
    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }
}
