/*
 * Holds the string fields of one add-or-edit request as public members with no accessors. Every
 * field is initialised to an empty string, so a new instance carries no nulls. Callers fill in
 * only the fields they need and leave the rest empty.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditOutLibInfoEntity {
    public String Team = "";
    public String DiKouJiFen = "";
    public String AddDate = "";
    public String FaHuoDate = "";
    public String AddUserID = "";
    public String ShouUserName = "";
    public String Phone = "";
    public String Address = "";
    public String Area = "";
    public String KuaiDiName = "";
    public String KuaiDiNO = "";
    public String ChaoKuaiDiFei = "";
    public String KuaiDiFei = "";
    /**
     * No field here is typed as a number or boolean. Every value, including the flags whose names
     * start with Is, is a plain string, so any parsing or conversion has to happen in the code
     * that reads this object.
     */
    public String IsTuiHuoDan = "";
    public String DiKouJinE = "";
    public String KuaiDiFeiKind = "";
    public String IsKuaiDi = "";
    public String IsNewMember = "";
    public String CangKu = "";
    public String FuKuanKind = "";
    public String IsYuCun = "";
    public String IsYuCunPro = "";
    public String FuKuanInfo = "";
    public String ShouJinE = "";
    public String DaiShou = "";
    public String IsPay = "";
    public String IsTui = "";
    public String JinE = "";
    public String GetJiFen = "";
    public String ShouXuFei = "";
    public String Remark = "";
    public String unIsHideTel = "";
    public String File = "";
    public String FileName = "";
    public String FileMd5 = "";
    public String KouYeJi = "";
    public String id = "";
    public String pMemberID = "";
    public String DingJin = "";
    public String TiChengLv = "";
    public String TiChengJinE = "";
    public String ShiShouJinE = "";
    public String ChuKuComeSite = "";
    public String KouGongZi = "";
}
