/*
 * Holds one record as flat string fields plus a list of nested ListitemBean objects, each carrying
 * a single FilePath string. Every member is a plain getter or setter with no checks, and every
 * field starts as null.
 */
package com.elvetec.cm.api.entity.clock;

import java.util.List;

public class ClockOutDetailEntity {


    private String msg;
    private String Fen;
    private String UserName;
    private String Address;
    private String ShuoMing;
    private String UserID;
    private String OkTime;
    private String State;
    private String Member;
    private String MapX;
    private String AddDate;
    /**
     * getListitem hands back the stored list reference itself, not a copy. Adding to or removing
     * from the returned list therefore changes this object, and an unset list comes back as null
     * rather than empty.
     */
    private List<ListitemBean> listitem;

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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getMember() {
        return Member;
    }

    public void setMember(String Member) {
        this.Member = Member;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getMapX() {
        return MapX;
    }

    public void setMapX(String MapX) {
        this.MapX = MapX;
    }

    public String getShuoMing() {
        return ShuoMing;
    }

    public void setShuoMing(String ShuoMing) {
        this.ShuoMing = ShuoMing;
    }

    public String getOkTime() {
        return OkTime;
    }

    public void setOkTime(String OkTime) {
        this.OkTime = OkTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getFen() {
        return Fen;
    }

    public void setFen(String Fen) {
        this.Fen = Fen;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    /**
     * The caller's list is stored as given, so later changes the caller makes to that list are
     * visible through getListitem.
     */
    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * This nested class shares its simple name with ClockOutListDataEntity.ListitemBean but is a
     * separate type. Code that uses both must qualify them with the outer class name.
     */
    public static class ListitemBean {

        private String FilePath;

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }
    }
}
