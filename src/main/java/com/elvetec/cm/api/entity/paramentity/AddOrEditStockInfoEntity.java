/*
 * Public string fields for an add-or-edit request, each starting empty. rJia, cJia and ProCount
 * are kept as strings, so no parsing happens in this class.
 */
package com.elvetec.cm.api.entity.paramentity;

public class AddOrEditStockInfoEntity {
    public String ProKind = "";
    public String CangKu = "";
    public String ProName = "";
    public String GuiGe = "";
    public String ProCount = "";
    public String rJia = "";
    public String cJia = "";
    public String DanWei = "";
    public String id = "";
    public String ProNO = "";
}
