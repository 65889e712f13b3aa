/*
 * Holds one page of rows shared by the ruku and getgonghuoshang replies: int paging counters that
 * read 0 when omitted, and rows of text fields plus an ActDel flag. msg and listitem are public
 * and also have getters, while the counters are private and read-only.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * ruku / getgonghuoshang: {msg, listcount, totalpage, page, psize, listitem:[...]}
 */
public class InlibEntity {

    public String msg;
    public List<ListitemBean> listitem;
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;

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

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    /**
     * Only the row carries an id; InLibDetailEntity has none, so the id survives a move from row
     * to detail only if the caller keeps it.
     */
    public static class ListitemBean {

        private String id;
        private String AddDate;
        private String AddUserName;
        private String GongHuoShang;
        private String FuKuanKind;
        private String Phone;
        private String JinE;
        private String IsPay;
        /**
         * IsShen appears only on the row, not in the detail, and like IsPay it is a string rather
         * than a boolean.
         */
        private String IsShen;
        private boolean ActDel;

        public String getId() {
            return id;
        }

        public String getAddDate() {
            return AddDate;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public String getGongHuoShang() {
            return GongHuoShang;
        }

        public String getFuKuanKind() {
            return FuKuanKind;
        }

        public String getPhone() {
            return Phone;
        }

        public String getJinE() {
            return JinE;
        }

        public String getIsPay() {
            return IsPay;
        }

        public String getIsShen() {
            return IsShen;
        }

        public boolean isActDel() {
            return ActDel;
        }
    }
}
