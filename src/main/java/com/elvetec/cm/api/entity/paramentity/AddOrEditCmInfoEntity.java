/*
 * Plain holder of public string fields for an add-or-edit request. Callers read and write the
 * fields directly; there are no getters or setters.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditCmInfoEntity {
    /**
     * MemberName has no initializer, unlike every other field here, so it is null rather than
     * empty until a caller sets it.
     */
    public String MemberName;
    public String Kind = "";
    public String Team = "";
    public String IsTop = "";
    public String ComName = "";
    public String Phone = "";
    public String QQ = "";
    public String WeiXin = "";
    public String IsAddWX = "";
    public String Email = "";
    public String KeFu = "";
    public String YiXiang = "";
    public String Area = "";
    public String Address = "";
    public String ProductJY = "";
    public String ProductXQ = "";
    public String Remark = "";
    public String LastFuWu = "";
    public String HuiFangDate = "";
    public String DengJi = "";
    public String id = "";
}
