/*
 * Response type of getContactWeInfo in AppVersionUpdataApi: six String fields with plain getters
 * and setters and no formatting or checks.
 */
package com.elvetec.cm.api.entity;

public class ContactWeInfoEntity {

    /**
     * Status text returned with the contact data.
     */
    private String msg;
    private String UserName;
    /**
     * Phone and Tel are separate fields; neither is normalized, and one can be set while the other
     * stays null.
     */
    private String Phone;
    private String QQ;
    private String WeiXin;
    private String Tel;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWeiXin() {
        return WeiXin;
    }

    public void setWeiXin(String WeiXin) {
        this.WeiXin = WeiXin;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }
}
