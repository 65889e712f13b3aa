/*
 * Holds one record and a msg text; its fields match the row class in DocManageAccountEntity except
 * that it has no id and no ActDel. ActEdit is a primitive boolean, so a value never set reads as
 * false. The class has no logic beyond getters and setters.
 */
package com.elvetec.cm.api.entity;

public class DocManageAccountDetailEntity {
    private String msg;
    private String AddDate;
    private String AddUserID;
    private String AddUserName;
    private String Team;
    private String PassTitle;
    private String Link;
    private String PassUserID;
    /**
     * Held as a plain String and returned unchanged by the getter, with no masking in this class.
     */
    private String PassUserPWD;
    private String QiTa;
    /**
     * Kept as text; comparing with the current date needs parsing.
     */
    private String ExpDate;
    /**
     * A primitive boolean defaults to false, so "never set" and "false" look the same.
     */
    private boolean ActEdit;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAddDate() {
        return AddDate;
    }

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

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getPassTitle() {
        return PassTitle;
    }

    public void setPassTitle(String passTitle) {
        PassTitle = passTitle;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getPassUserID() {
        return PassUserID;
    }

    public void setPassUserID(String passUserID) {
        PassUserID = passUserID;
    }

    public String getPassUserPWD() {
        return PassUserPWD;
    }

    public void setPassUserPWD(String passUserPWD) {
        PassUserPWD = passUserPWD;
    }

    public String getQiTa() {
        return QiTa;
    }

    public void setQiTa(String qiTa) {
        QiTa = qiTa;
    }

    public String getExpDate() {
        return ExpDate;
    }

    public void setExpDate(String expDate) {
        ExpDate = expDate;
    }

    /**
     * Bean-style tools read a boolean getter with the is prefix as property actEdit.
     */
    public boolean isActEdit() {
        return ActEdit;
    }

    public void setActEdit(boolean actEdit) {
        ActEdit = actEdit;
    }
}
