/*
 * Carries one record in public fields with no accessors. Strings start null and ActEdit false
 * until a caller assigns them.
 */
package com.elvetec.cm.api.entity.order.other;

public class StockDetailEntity {
    public String msg;

    public String id;
    public String ProName;
    public String GuiGe;
    public String CangKu;
    public String ProCount;
    public String ProKind;
    public String DanWei;
    public String ProNO;
    public String rJia;
    public String cJia;
    public boolean ActEdit;
}
