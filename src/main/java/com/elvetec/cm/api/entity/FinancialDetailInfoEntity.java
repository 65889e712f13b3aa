/*
 * Holds one set of detail values: a message plus many of the same field names as a
 * FinancialDetailEntity row, with AddUserName, IsNewMember and pMemberID added. Team, ZhangTao,
 * IsYuCun, IsNewMember and pMemberID are public and also have accessors, so they can be read or
 * written either way with the same result. The remaining fields are private. Team and ZhangTao
 * start as empty strings, and every other String starts as null.
 */
package com.elvetec.cm.api.entity;

public class FinancialDetailInfoEntity {

    private String msg;

    /**
     * Initialised to "", so a fresh object returns an empty string rather than null. Calling
     * setTeam or setZhangTao with null still stores null.
     */
    public String Team="";
    public String ZhangTao="";

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getZhangTao() {
        return ZhangTao;
    }

    public void setZhangTao(String zhangTao) {
        ZhangTao = zhangTao;
    }

    public String IsYuCun;

    public String getIsYuCun() {
        return IsYuCun;
    }

    public void setIsYuCun(String isYuCun) {
        IsYuCun = isYuCun;
    }

    public String IsNewMember;

    public String getIsNewMember() {
        return IsNewMember;
    }

    public void setIsNewMember(String isNewMember) {
        IsNewMember = isNewMember;
    }

    public String pMemberID;

    /**
     * Spelled getpMemberID with a lower-case p to match the field; JavaBeans naming yields the
     * property name pMemberID.
     */
    public String getpMemberID() {
        return pMemberID;
    }

    public void setpMemberID(String pMemberID) {
        this.pMemberID = pMemberID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String AddDate;
    private String AddUserID;
    private String AddUserName;
    private String ComBank;
    private String ZhangKind;
    private String Title;
    private String JinE;
    private String IsIn;
    private String AboutUser;
    private String IsShen;
    /**
     * Only ActEdit exists here, defaulting to false; unlike the FinancialDetailEntity row there is
     * no ActDel.
     */
    private boolean ActEdit;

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

    public String getComBank() {
        return ComBank;
    }

    public void setComBank(String comBank) {
        ComBank = comBank;
    }

    public String getZhangKind() {
        return ZhangKind;
    }

    public void setZhangKind(String zhangKind) {
        ZhangKind = zhangKind;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getJinE() {
        return JinE;
    }

    public void setJinE(String jinE) {
        JinE = jinE;
    }

    public String getIsIn() {
        return IsIn;
    }

    public void setIsIn(String isIn) {
        IsIn = isIn;
    }

    public String getAboutUser() {
        return AboutUser;
    }

    public void setAboutUser(String aboutUser) {
        AboutUser = aboutUser;
    }

    public String getIsShen() {
        return IsShen;
    }

    public void setIsShen(String isShen) {
        IsShen = isShen;
    }

    public boolean isActEdit() {
        return ActEdit;
    }

    public void setActEdit(boolean actEdit) {
        ActEdit = actEdit;
    }


}
