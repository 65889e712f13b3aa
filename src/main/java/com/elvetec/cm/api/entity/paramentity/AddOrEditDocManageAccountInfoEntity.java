/*
 * Plain holder of public string fields for an add-or-edit request. Each field starts as an empty
 * string rather than null.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditDocManageAccountInfoEntity {
    public String PassTitle = "";
    public String Link = "";
    public String PassUserID = "";
    public String PassUserPWD = "";
    public String QiTa = "";
    public String ExpDate = "";
    public String id = "";
}
