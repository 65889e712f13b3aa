/*
 * Holds one page of a paged service-record reply: the counters listcount, totalpage, page and
 * psize, which read 0 when the reply omits them, and that page's rows. Each row reuses the fields
 * of CmServiceRecordEntity.ListitemBean and adds MemberName and Phone.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

/**
 * fuwulog: {msg, listcount, totalpage, page, psize, listitem:[...]}, the rows of memberfuwu with the
 * customer's MemberName and Phone.
 */
public class ServiceRecordEntity {

    private String msg;
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    private List<ListitemBean> listitem;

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

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    /**
     * The id, AddDate, AddUserName, Content and ActDel getters read fields declared in the parent
     * row type, so those fields must stay visible to this subclass under the same names.
     */
    public static class ListitemBean extends CmServiceRecordEntity.ListitemBean {

        private String MemberName;
        private String Phone;

        public String getId() {
            return id;
        }

        public String getAddDate() {
            return AddDate;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public String getContent() {
            return Content;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getPhone() {
            return Phone;
        }

        public boolean isActDel() {
            return ActDel;
        }
    }
}
