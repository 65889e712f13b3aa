/*
 * Holds one work-log record and its attachment list as plain mutable fields, with no logic beyond
 * getters and setters. Every value except ActEdit is text, so counts, amounts and dates such as
 * FuWuCount, ChengJiaoJinE and AddDate are stored unparsed, and any arithmetic or date handling
 * happens in callers. Attachments live in the nested ListitemBean list, and upid and downid sit
 * beside the record's own id with no code here linking them.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class WorkLogDetailEntity {

    private String id;
    private String AddDate;
    private String AddUserID;
    private String AddUserName;
    private String Kind;
    private String IsOver;
    private String ZongJie;
    private String Team;
    private String IsShen;
    /**
     * Primitive boolean, so a record whose setActEdit was never called reports false rather than
     * null.
     */
    private boolean ActEdit;
    /**
     * Counts like this one are kept as strings, so a caller that needs a number must parse the
     * text and handle null or non-numeric values itself.
     */
    private String FuWuCount;
    private String FuWuOld;
    private String FuWuNew;
    private String CallTime;
    private String SendCount;
    private String ChengJiaoJinE;
    private String Question;
    private String JiHua;
    /**
     * Null until set. setListitem stores the caller's list reference without copying it, so
     * changes made through either reference show in this object.
     */
    private List<ListitemBean> listitem;
    private String skefu;
    private String upid;
    private String downid;
    private String msg;

    public String getId() {
        return id;
    }

    /**
     * Each parameter here shares its field's name, so the this. qualifier is what targets the
     * field; without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSkefu() {
        return skefu;
    }

    public void setSkefu(String skefu) {
        this.skefu = skefu;
    }

    public String getUpid() {
        return upid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public String getDownid() {
        return downid;
    }

    public void setDownid(String downid) {
        this.downid = downid;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public String getAddUserID() {
        return AddUserID;
    }

    public void setAddUserID(String AddUserID) {
        this.AddUserID = AddUserID;
    }

    public String getAddUserName() {
        return AddUserName;
    }

    public void setAddUserName(String AddUserName) {
        this.AddUserName = AddUserName;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String Kind) {
        this.Kind = Kind;
    }

    public String getIsOver() {
        return IsOver;
    }

    public void setIsOver(String IsOver) {
        this.IsOver = IsOver;
    }

    public String getZongJie() {
        return ZongJie;
    }

    public void setZongJie(String ZongJie) {
        this.ZongJie = ZongJie;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String Team) {
        this.Team = Team;
    }

    public String getIsShen() {
        return IsShen;
    }

    public void setIsShen(String IsShen) {
        this.IsShen = IsShen;
    }

    public boolean isActEdit() {
        return ActEdit;
    }

    public void setActEdit(boolean ActEdit) {
        this.ActEdit = ActEdit;
    }

    public String getFuWuCount() {
        return FuWuCount;
    }

    public void setFuWuCount(String FuWuCount) {
        this.FuWuCount = FuWuCount;
    }

    public String getFuWuOld() {
        return FuWuOld;
    }

    public void setFuWuOld(String FuWuOld) {
        this.FuWuOld = FuWuOld;
    }

    public String getFuWuNew() {
        return FuWuNew;
    }

    public void setFuWuNew(String FuWuNew) {
        this.FuWuNew = FuWuNew;
    }

    public String getCallTime() {
        return CallTime;
    }

    public void setCallTime(String CallTime) {
        this.CallTime = CallTime;
    }

    public String getSendCount() {
        return SendCount;
    }

    public void setSendCount(String SendCount) {
        this.SendCount = SendCount;
    }

    public String getChengJiaoJinE() {
        return ChengJiaoJinE;
    }

    public void setChengJiaoJinE(String ChengJiaoJinE) {
        this.ChengJiaoJinE = ChengJiaoJinE;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String Question) {
        this.Question = Question;
    }

    public String getJiHua() {
        return JiHua;
    }

    public void setJiHua(String JiHua) {
        this.JiHua = JiHua;
    }


    /**
     * Its fields are public and have no accessors, unlike the outer class, so code reads and
     * writes them directly. The sample below uses key names that match the field names exactly,
     * capitals included.
     */
    public static class ListitemBean {
        /**
         * ActDel : true
         * FilePath : 51666952-5f9b-4731-b4bf-bd1782b11257.png
         * id : 596
         * FileName : test.png
         */

        public boolean ActDel;
        /**
         * In the sample FilePath differs from FileName, and nothing here derives one from the
         * other.
         */
        public String FilePath;
        public String id;
        public String FileName;
    }
}
