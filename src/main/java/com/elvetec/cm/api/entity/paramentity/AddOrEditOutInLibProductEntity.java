/*
 * Public string fields for an add-or-edit request. Most of them start as empty strings.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditOutInLibProductEntity {
    public String comekind = "";
    public String ProKind = "";
    public String ProName = "";
    public String GuiGe = "";
    public String ProCount = "";
    public String DanJia = "";
    public String DanWei = "";
    public String JinE = "";
    public String Remark = "";
    public String CangKu = "";
    public String id = "";
    public String IsZeng = "";
    public String pid = "";
    /**
     * proTiChengLv and proTiChengJinE have no initializer, so they stay null until assigned,
     * unlike the fields above them.
     */
    public String proTiChengLv;
    public String proTiChengJinE;
}
