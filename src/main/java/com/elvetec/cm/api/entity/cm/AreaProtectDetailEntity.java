/*
 * Mutable data holder for one record. Every field is private and has one getter and setter pair
 * that only reads or assigns it, with no checks or conversion. ExpDate and AddDate are kept as raw
 * strings, and nothing here parses or validates them.
 */
package com.elvetec.cm.api.entity.cm;

public class AreaProtectDetailEntity {


    private String LimitTeam;
    private String KeFu;
    private String ExpDate;

    private String msg;
    private String id;
    private String AddDate;
    private String AddUserID;
    private String AddUserName;
    private String Team;
    private String MemberName;
    private String Phone;
    private String Area;
    private String Address;
    private String Remark;
    private String Product;
    /**
     * ActEdit is the only non-string field. As a primitive boolean it reads false until a setter
     * assigns it.
     */
    private boolean ActEdit;

    public String getLimitTeam() {
        return LimitTeam;
    }

    /**
     * Setters store the argument exactly as given, so null or empty strings pass through unchanged
     * and are returned as-is by the getters.
     */
    public void setLimitTeam(String limitTeam) {
        LimitTeam = limitTeam;
    }

    public String getKeFu() {
        return KeFu;
    }

    public void setKeFu(String keFu) {
        KeFu = keFu;
    }

    public String getExpDate() {
        return ExpDate;
    }

    public void setExpDate(String expDate) {
        ExpDate = expDate;
    }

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

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans introspection sees a property named
     * actEdit backed by isActEdit and setActEdit.
     */
    public boolean isActEdit() {
        return ActEdit;
    }

    public void setActEdit(boolean actEdit) {
        ActEdit = actEdit;
    }
}
