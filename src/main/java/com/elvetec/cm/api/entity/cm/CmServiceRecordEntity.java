/*
 * Paged result holder. Its rows carry ActEdit and ActDel as primitive booleans, which read false
 * until set, alongside the string fields.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class CmServiceRecordEntity {

    public String msg;
    public int listcount;
    public int totalpage;
    public int page;
    public int psize;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String id;
        public String AddUserID;
        public String AddUserName;
        public String Content;
        public String AddDate;
        public boolean ActEdit;
        public boolean ActDel;
    }
}
