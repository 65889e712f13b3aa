/*
 * Public string filter fields for a list request. Each one starts empty, except page.
 */
package com.elvetec.cm.api.entity.paramentity;

public class FinancialListReqParamEntity {
    public String skey = "";
    public String sdatebegin = "";
    public String sdateend = "";
    public String skefu = "";
    public String saboutuser = "";
    public String spmemberid = "";
    public String szhangtao = "";
    public String sisin = "";
    public String scombank = "";
    public String szhangkind = "";
    public String sisshen = "";
    public String sisnewmember = "";
    public String sisyucun = "";
    public String steam = "";
    /**
     * page is the only field left uninitialised, so it is null until a caller sets it.
     */
    public String page;
    public String sstate = "";
}
