/*
 * Public string fields for a statistics list request, all empty by default except page.
 */
package com.elvetec.cm.api.entity.paramentity;

public class OutLibStatisticListReqParamEntity {
    public String skey = "";
    public String sdatebegin = "";
    public String sdateend = "";
    public String skefu = "";
    public String scangku = "";
    public String sispay = "";
    public String steam = "";
    public String sfukuankind = "";
    public String pkey = "";
    /**
     * page is the only uninitialised field, so it is null on a new instance.
     */
    public String page;
    public String act = "";
    public String token = "";
}
