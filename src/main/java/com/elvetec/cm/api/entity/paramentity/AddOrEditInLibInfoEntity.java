/*
 * Plain holder of public string fields for an add-or-edit request. All of them are initialised to
 * empty strings, so none is null by default.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditInLibInfoEntity {
    public String Team = "";
    public String AddUserID = "";
    public String GongHuoShang = "";
    public String Phone = "";
    public String CangKu = "";
    public String FuKuanKind = "";
    public String IsPay = "";
    public String JinE = "";
    public String Remark = "";
    public String id = "";
}
