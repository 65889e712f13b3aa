/*
 * Paged result holder like the other list entities, plus a top-level zcalltime integer. In each
 * row, CallTime and IsOK stay strings.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class CallRecordEntity {

    public String msg;
    public int listcount;
    public int totalpage;
    public int page;
    public int psize;
    public int zcalltime;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String id;
        public String Name;
        public String UserName;
        public String Team;
        public String CallTime;
        public String AddDate;
        public String Phone;
        public String YunHuWavPath;
        public String IsOK;
    }
}
