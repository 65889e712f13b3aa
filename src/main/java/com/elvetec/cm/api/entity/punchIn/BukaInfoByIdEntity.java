/*
 * Holds one record's values in private fields behind plain getters and setters. The three boolean
 * flags use is-prefixed getters. String fields other than msg start null, msg starts empty, and
 * the booleans start false.
 */
package com.elvetec.cm.api.entity.punchIn;

public class BukaInfoByIdEntity {

    private String id;
    private String AddDate;
    private String BuKaDate;
    private String UserID;
    private String UserName;
    private String type;
    private String Status;
    private String StatusName;
    private String AddReason;
    private boolean ActEdit;
    private boolean ActDel;
    private boolean ActShen;
    /**
     * msg is the only field given a starting value, so getMsg returns an empty string rather than
     * null on a new instance.
     */
    private String msg = "";

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBuKaDate() {
        return BuKaDate;
    }

    /**
     * Setters whose parameter differs from the field only in case assign without the this
     * qualifier. setId, setType and setMsg need this because the parameter has exactly the field's
     * name and would otherwise shadow it.
     */
    public void setBuKaDate(String buKaDate) {
        BuKaDate = buKaDate;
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

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getAddReason() {
        return AddReason;
    }

    public void setAddReason(String addReason) {
        AddReason = addReason;
    }

    /**
     * The boolean accessors use the is prefix and return false until the matching setter is
     * called.
     */
    public boolean isActEdit() {
        return ActEdit;
    }

    public void setActEdit(boolean actEdit) {
        ActEdit = actEdit;
    }

    public boolean isActDel() {
        return ActDel;
    }

    public void setActDel(boolean actDel) {
        ActDel = actDel;
    }

    public boolean isActShen() {
        return ActShen;
    }

    public void setActShen(boolean actShen) {
        ActShen = actShen;
    }
}
