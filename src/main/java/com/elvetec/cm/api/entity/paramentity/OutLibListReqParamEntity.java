/*
 * Public string filter fields for a list request. All of them start empty, except page.
 */
package com.elvetec.cm.api.entity.paramentity;

public class OutLibListReqParamEntity {
    public String skey = "";
    public String sdatebegin = "";
    public String sdateend = "";
    public String skefu = "";
    public String scangku = "";
    public String sfukuankind = "";
    public String sarea = "";
    public String sispay = "";
    public String sistui = "";
    public String sisshen = "";
    public String sisfahuo = "";
    public String sstate = "";
    public String steam = "";
    public String schukucomesite = "";
    /**
     * page has no initializer, so it stays null until a caller assigns it.
     */
    public String page;
}
