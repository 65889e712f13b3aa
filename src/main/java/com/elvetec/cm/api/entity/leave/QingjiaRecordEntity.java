/*
 * Holds one page of qingjia records: int paging counters that read 0 when absent, and the page's
 * rows as flat text fields plus three boolean flags.
 */
package com.elvetec.cm.api.entity.leave;

import java.io.Serializable;
import java.util.List;

/**
 * qingjia: {msg, listcount, totalpage, page, psize, listitem:[...]}, Type holds the ClassName, Status 1/3
 */
public class QingjiaRecordEntity {

    private String msg;
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    private List<ItemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public int getListcount() {
        return listcount;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public int getPage() {
        return page;
    }

    public int getPsize() {
        return psize;
    }

    public List<ItemBean> getListitem() {
        return listitem;
    }

    /**
     * Serializable so a whole row can go through Java serialization, for example as a Bundle
     * extra; every field is a String or boolean, so nothing nested needs to be serializable too.
     */
    public static class ItemBean implements Serializable {

        private String id;
        private String AddDate;
        private String UserID;
        private String UserName;
        private String Type;
        private String StartDate;
        private String EndDate;
        /**
         * Hours and the dates stay as the server's text; nothing here parses or checks them, so
         * arithmetic needs its own conversion that copes with blank or null values.
         */
        private String Hours;
        private String AddReason;
        private String Status;
        /**
         * The three Act flags are primitives, so a reply that omits one yields false, never null.
         */
        private boolean ActEdit;
        private boolean ActDel;
        private boolean ActShen;

        public String getId() {
            return id;
        }

        public String getAddDate() {
            return AddDate;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getType() {
            return Type;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getHours() {
            return Hours;
        }

        public String getAddReason() {
            return AddReason;
        }

        public String getStatus() {
            return Status;
        }

        public boolean isActEdit() {
            return ActEdit;
        }

        public boolean isActDel() {
            return ActDel;
        }

        public boolean isActShen() {
            return ActShen;
        }
    }
}
