/*
 * Public string fields for a list request, all empty by default except page.
 */
package com.elvetec.cm.api.entity.paramentity;

public class StockListReqParamEntity {
    public String sprokind = "";
    public String scangku = "";
    public String sguige = "";
    public String sdanwei = "";
    public String skey = "";
    public String pkey = "";
    /**
     * page has no initializer, so it alone starts null, while psize and the others start as empty
     * strings.
     */
    public String page;
    public String act = "";
    public String token = "";
    public String psize = "";
    public String sorder = "";
    public String sdesc = "";
    public String comekind = "";
    public String syujing = "";
}
