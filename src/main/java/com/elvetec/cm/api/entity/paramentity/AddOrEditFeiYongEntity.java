/*
 * Four public string fields, each defaulting to an empty string.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditFeiYongEntity {
    public String QiTaFei = "";
    public String QiTaJinE = "";
    public String pid = "";
    public String id = "";
}
