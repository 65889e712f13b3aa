/*
 * Holds one page of a paged list reply: a msg text, four paging counters and a list of row
 * objects. All members are plain fields with getters and setters and no checks or derived values,
 * so each value is exactly what was last set.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class AttendRecordEntity {

    /**
     * Status text from the reply; this class does not interpret it.
     */
    private String msg;
    /**
     * The four counters are ints and stay 0 if never set. Nothing ties them together: with
     * listcount 45 and psize 20 one would expect 3 pages, but totalpage keeps whatever value it
     * was given.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    /**
     * Null until setListitem is called, so callers must null-check before iterating.
     */
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPsize() {
        return psize;
    }

    public void setPsize(int psize) {
        this.psize = psize;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * Static nested so it can be created without an outer instance. Every field, times and states
     * included, is a String, so ordering or comparing times requires the caller to parse them.
     */
    public static class ListitemBean {

        private String id;
        /**
         * Field names keep their capitalization; with a JSON converter that binds by field name,
         * renaming one changes which key it reads.
         */
        private String AddDate;
        private String AddUserName;
        /**
         * The fields come in prefix-matched OkTime/State pairs (SB, XB, XBW, SBW). Each is set on
         * its own, so a time and its state are not kept consistent here.
         */
        private String SBOkTime;
        private String SBState;
        private String XBOkTime;
        private String XBState;
        private String XBWOkTime;
        private String XBWState;
        private String SBWOkTime;
        private String SBWState;
        /**
         * UserName and UserID are separate from AddUserName; nothing here makes them agree.
         */
        private String UserName;
        private String UserID;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }

        public String getSBOkTime() {
            return SBOkTime;
        }

        public void setSBOkTime(String SBOkTime) {
            this.SBOkTime = SBOkTime;
        }

        public String getSBState() {
            return SBState;
        }

        public void setSBState(String SBState) {
            this.SBState = SBState;
        }

        public String getXBOkTime() {
            return XBOkTime;
        }

        public void setXBOkTime(String XBOkTime) {
            this.XBOkTime = XBOkTime;
        }

        public String getXBState() {
            return XBState;
        }

        public void setXBState(String XBState) {
            this.XBState = XBState;
        }

        public String getXBWOkTime() {
            return XBWOkTime;
        }

        public void setXBWOkTime(String XBWOkTime) {
            this.XBWOkTime = XBWOkTime;
        }

        public String getXBWState() {
            return XBWState;
        }

        public void setXBWState(String XBWState) {
            this.XBWState = XBWState;
        }

        public String getSBWOkTime() {
            return SBWOkTime;
        }

        public void setSBWOkTime(String SBWOkTime) {
            this.SBWOkTime = SBWOkTime;
        }

        public String getSBWState() {
            return SBWState;
        }

        public void setSBWState(String SBWState) {
            this.SBWState = SBWState;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }
    }
}
