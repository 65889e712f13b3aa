/*
 * Holds one rukuinfo reply as flat fields. Compared with an InlibEntity row it adds AddUserID,
 * CangKu and Remark but has no id, IsShen or ActDel. All values, including JinE and IsPay, stay as
 * the server's text, and ActEdit is a primitive, so an omitted key reads false.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

/**
 * rukuinfo: {msg, AddDate, AddUserID, AddUserName, GongHuoShang, Phone, CangKu, FuKuanKind, IsPay, JinE, Remark, ActEdit}
 */
public class InLibDetailEntity {

    private String msg;
    private String AddDate;
    private String AddUserID;
    private String AddUserName;
    private String GongHuoShang;
    private String Phone;
    private String CangKu;
    private String FuKuanKind;
    private String IsPay;
    private String JinE;
    private String Remark;
    private boolean ActEdit;

    public String getMsg() {
        return msg;
    }

    public String getAddDate() {
        return AddDate;
    }

    public String getAddUserID() {
        return AddUserID;
    }

    public String getAddUserName() {
        return AddUserName;
    }

    public String getGongHuoShang() {
        return GongHuoShang;
    }

    public String getPhone() {
        return Phone;
    }

    public String getCangKu() {
        return CangKu;
    }

    public String getFuKuanKind() {
        return FuKuanKind;
    }

    public String getIsPay() {
        return IsPay;
    }

    public String getJinE() {
        return JinE;
    }

    public String getRemark() {
        return Remark;
    }

    public boolean isActEdit() {
        return ActEdit;
    }
}
