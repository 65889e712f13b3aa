/*
 * Public string fields for an add-or-edit request, read and written directly.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditFinancialDetailInfoEntity {
    /**
     * ZhangKind through pMemberID, and IsNewMember, have no initializer and stay null until set,
     * while the remaining fields start empty.
     */
    public String ZhangKind;
    public String AddDate;
    public String IsIn;
    public String ComBank;
    public String JinE;
    public String IsYuCun = "";
    public String Title;
    public String AboutUser;
    public String pMemberID;
    public String id = "";
    public String steam = "";
    public String Team = "";
    public String ZhangTao = "";
    public String IsNewMember;
}
