/*
 * Mutable data holder for one detailed record. Apart from msg, each field is private with a getter
 * and setter that only read or assign it. Most values, including dates, are raw strings. IsAddWX
 * is an int, and the three ActEdit flags are booleans.
 */
package com.elvetec.cm.api.entity.cm;

public class CmDetailInfoEntity {
    /**
     * msg is public yet also has getMsg and setMsg, so direct access and the accessors read and
     * write the same field.
     */
    public String msg;
    private String ComeSite;

    private String id;
    private String AddUserID;
    private String AddUserName;
    private String UpdateUserID;
    private String UpdateDate;
    private String Kind;
    private String Team;
    /**
     * IsTop is a String here, while the row type in CmSeaHighOrMyCmEntity stores IsTop as a
     * boolean. Values cannot move between the two without conversion.
     */
    private String IsTop;
    private String FuWuDate;
    private String MemberName;
    private String Phone;
    private String ComName;
    private String Area;
    private String KeFu;
    private String YiXiang;
    private String LastFuWu;
    private String HuiFangDate;
    private String Email;
    private String QQ;
    private String WeiXin;
    /**
     * IsAddWX is an int, not a boolean, so callers compare it as a number. An unset value reads as
     * 0.
     */
    private int IsAddWX;
    private String Address;
    private String ProductJY;
    private String ProductXQ;
    private String Remark;
    /**
     * ActEdit, ActEditKeFu and ActEditHeZuo are primitive booleans that read false until set.
     */
    private boolean ActEdit;
    private boolean ActEditKeFu;

    public String getDengJi() {
        return DengJi;
    }

    public void setDengJi(String dengJi) {
        DengJi = dengJi;
    }

    /**
     * DengJi is declared below its accessors. Field placement has no effect, because Java resolves
     * the name across the whole class.
     */
    private String DengJi;

    public boolean isActEditHeZuo() {
        return ActEditHeZuo;
    }

    public void setActEditHeZuo(boolean actEditHeZuo) {
        ActEditHeZuo = actEditHeZuo;
    }

    private boolean ActEditHeZuo;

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

    public String getUpdateUserID() {
        return UpdateUserID;
    }

    public void setUpdateUserID(String updateUserID) {
        UpdateUserID = updateUserID;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String kind) {
        Kind = kind;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String isTop) {
        IsTop = isTop;
    }

    public String getFuWuDate() {
        return FuWuDate;
    }

    public void setFuWuDate(String fuWuDate) {
        FuWuDate = fuWuDate;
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

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getKeFu() {
        return KeFu;
    }

    public void setKeFu(String keFu) {
        KeFu = keFu;
    }

    public String getYiXiang() {
        return YiXiang;
    }

    public void setYiXiang(String yiXiang) {
        YiXiang = yiXiang;
    }

    public String getLastFuWu() {
        return LastFuWu;
    }

    public void setLastFuWu(String lastFuWu) {
        LastFuWu = lastFuWu;
    }

    public String getHuiFangDate() {
        return HuiFangDate;
    }

    public void setHuiFangDate(String huiFangDate) {
        HuiFangDate = huiFangDate;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getQQ() {
        return QQ;
    }

    /**
     * The parameter QQ shadows the field, so the assignment must go through this. Because the name
     * starts with two capitals, JavaBeans keeps the property name as QQ.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWeiXin() {
        return WeiXin;
    }

    public void setWeiXin(String weiXin) {
        WeiXin = weiXin;
    }

    public int getIsAddWX() {
        return IsAddWX;
    }

    public void setIsAddWX(int isAddWX) {
        IsAddWX = isAddWX;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getProductJY() {
        return ProductJY;
    }

    public void setProductJY(String productJY) {
        ProductJY = productJY;
    }

    public String getProductXQ() {
        return ProductXQ;
    }

    public void setProductXQ(String productXQ) {
        ProductXQ = productXQ;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getComeSite() {
        return ComeSite;
    }

    public void setComeSite(String ComeSite) {
        // The parameter has the same name as the field, so the assignment goes through this. A
        // bare ComeSite = ComeSite would only reassign the parameter.
        this.ComeSite = ComeSite;
    }

    public boolean isActEdit() {
        return ActEdit;
    }

    public void setActEdit(boolean actEdit) {
        ActEdit = actEdit;
    }

    public boolean isActEditKeFu() {
        return ActEditKeFu;
    }

    public void setActEditKeFu(boolean actEditKeFu) {
        ActEditKeFu = actEditKeFu;
    }
}
