/*
 * Holds a single record plus a msg text at the top level. The record fields mirror the row class
 * inside ChuKuQiTaEntity, so a detail reply carries one record directly instead of a list. There
 * is no logic beyond getters and setters.
 */
package com.elvetec.cm.api.entity;

public class ChuKuQiTaDetailEntity {
    private String id;
    private String AddDate;
    private String AddUserID;
    private String AddUserName;
    /**
     * The two money-like values are Strings; any arithmetic needs parsing, and non-numeric text
     * makes a call such as Double.parseDouble throw NumberFormatException.
     */
    private String QiTaFei;
    private String QiTaJinE;
    /**
     * These four flags are Strings, unlike the boolean ActEdit in the DocManageAccount entities,
     * so tests compare text rather than truth values.
     */
    private String IsAuto;
    private String ApplyMod;
    private String ActEdit;
    private String ActDel;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddDate() {
        return AddDate;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field
     * without needing this.
     */
    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public String getAddUserID() {
        return AddUserID;
    }

    public void setAddUserID(String addUserID) {
        AddUserID = addUserID;
    }

    public String getAddUserName() {
        return AddUserName;
    }

    public void setAddUserName(String addUserName) {
        AddUserName = addUserName;
    }

    public String getQiTaFei() {
        return QiTaFei;
    }

    public void setQiTaFei(String qiTaFei) {
        QiTaFei = qiTaFei;
    }

    public String getQiTaJinE() {
        return QiTaJinE;
    }

    public void setQiTaJinE(String qiTaJinE) {
        QiTaJinE = qiTaJinE;
    }

    public String getIsAuto() {
        return IsAuto;
    }

    public void setIsAuto(String isAuto) {
        IsAuto = isAuto;
    }

    public String getApplyMod() {
        return ApplyMod;
    }

    public void setApplyMod(String applyMod) {
        ApplyMod = applyMod;
    }

    public String getActEdit() {
        return ActEdit;
    }

    public void setActEdit(String actEdit) {
        ActEdit = actEdit;
    }

    public String getActDel() {
        return ActDel;
    }

    public void setActDel(String actDel) {
        ActDel = actDel;
    }
}
