/*
 * Holds one page of a paged list reply: msg, the same four int counters as AttendRecordEntity, and
 * rows. Each row carries an id plus ActEdit and ActDel booleans that the detail entity only partly
 * has. No counter is derived or checked.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class DocManageAccountEntity {

    private String msg;
    /**
     * The counters default to 0. With page 2, psize 10 and listcount 25 one would expect a
     * totalpage of 3, but the class stores whatever is set.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    /**
     * Null until set; the getter returns the stored reference itself.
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

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * Static nested row type, creatable without an outer instance.
     */
    public static class ListitemBean {

        /**
         * Only rows carry id, since DocManageAccountDetailEntity has none, so code moving from
         * list to detail must keep the id itself.
         */
        private String id;
        private String AddDate;
        private String AddUserID;
        private String AddUserName;
        private String Team;
        private String PassTitle;
        private String Link;
        private String PassUserID;
        /**
         * Stored and returned as a plain String, the same as in the detail entity.
         */
        private String PassUserPWD;
        private String QiTa;
        private String ExpDate;
        /**
         * Both flags are primitive booleans that default to false, unlike the String flags in the
         * ChuKuQiTa classes.
         */
        private boolean ActEdit;
        private boolean ActDel;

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

        public String getAddUserID() {
            return AddUserID;
        }

        public void setAddUserID(String AddUserID) {
            this.AddUserID = AddUserID;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
        }

        public String getPassTitle() {
            return PassTitle;
        }

        public void setPassTitle(String PassTitle) {
            this.PassTitle = PassTitle;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getPassUserID() {
            return PassUserID;
        }

        public void setPassUserID(String PassUserID) {
            this.PassUserID = PassUserID;
        }

        public String getPassUserPWD() {
            return PassUserPWD;
        }

        public void setPassUserPWD(String PassUserPWD) {
            this.PassUserPWD = PassUserPWD;
        }

        public String getQiTa() {
            return QiTa;
        }

        public void setQiTa(String QiTa) {
            this.QiTa = QiTa;
        }

        public String getExpDate() {
            return ExpDate;
        }

        public void setExpDate(String ExpDate) {
            this.ExpDate = ExpDate;
        }

        /**
         * The is-prefixed getter exposes the flag as bean property actEdit.
         */
        public boolean isActEdit() {
            return ActEdit;
        }

        public void setActEdit(boolean ActEdit) {
            this.ActEdit = ActEdit;
        }

        public boolean isActDel() {
            return ActDel;
        }

        public void setActDel(boolean ActDel) {
            this.ActDel = ActDel;
        }
    }
}
