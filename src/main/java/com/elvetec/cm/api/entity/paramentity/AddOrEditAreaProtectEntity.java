/*
 * Plain holder of public string fields for an add-or-edit request. Every field starts as an empty
 * string, so none is null unless a caller assigns null.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditAreaProtectEntity {
    public String MemberName = "";
    public String Phone = "";
    public String Area = "";
    public String Address = "";
    public String Product = "";
    public String Remark = "";
    public String id = "";
    public String ProId = "";
    public String LimitTeam = "";
    public String KeFu = "";
    public String ExpDate = "";
}
