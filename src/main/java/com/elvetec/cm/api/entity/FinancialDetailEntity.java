/*
 * Holds a response made of a message, four summary values, paging counters and a list of detail
 * rows in the nested ListitemBean. Each member is a plain field whose setter stores the value
 * unchanged and whose getter returns it. The summary values are not computed from the rows, and
 * the counters are not checked against the list size. The summaries, and every row value except
 * the two action flags, are Strings and are never parsed here.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class FinancialDetailEntity {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * jin, chu, zjin and zchu are kept as text and never combined or validated here; each is null
     * until set.
     */
    private String jin;
    private String chu;
    private String zjin;
    private String zchu;
    /**
     * Paging counters default to 0, and each is stored exactly as given, with no relation enforced
     * among them.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    /**
     * Held by reference and null until setListitem is called, so callers should expect a null list
     * from getListitem on a fresh object.
     */
    private List<ListitemBean> listitem;

    public String getJin() {
        return jin;
    }

    public void setJin(String jin) {
        this.jin = jin;
    }

    public String getChu() {
        return chu;
    }

    public void setChu(String chu) {
        this.chu = chu;
    }

    public String getZjin() {
        return zjin;
    }

    public void setZjin(String zjin) {
        this.zjin = zjin;
    }

    public String getZchu() {
        return zchu;
    }

    public void setZchu(String zchu) {
        this.zchu = zchu;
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
     * One detail row. Its String fields are null until set and are not validated, so IsIn, IsShen,
     * IsYuCun and IsYuCunPro are text, not booleans, and nothing here interprets their values.
     */
    public static class ListitemBean {
        private String IsYuCun;
        private String IsYuCunPro;
        private String id;
        private String Team;
        private String AddDate;
        private String AddUserID;
        private String IsIn;
        private String ComBank;
        private String ZhangKind;
        private String AboutUser;
        private String Title;
        private String JinE;
        private String IsShen;
        private String ZhangTao;
        /**
         * ActEdit and ActDel are the row's only booleans and default to false, so isActEdit and
         * isActDel both return false on a row where they were never set.
         */
        private boolean ActEdit;
        private boolean ActDel;

        /**
         * ZhangTao's setter assigns the field without this. The parameter is spelled zhangTao, and
         * Java names are case-sensitive, so the parameter does not shadow the field.
         */
        public String getZhangTao() {
            return ZhangTao;
        }

        public void setZhangTao(String zhangTao) {
            ZhangTao = zhangTao;
        }

        public String getIsYuCun() {
            return IsYuCun;
        }

        public void setIsYuCun(String IsYuCun) {
            this.IsYuCun = IsYuCun;
        }

        public String getIsYuCunPro() {
            return IsYuCunPro;
        }

        public void setIsYuCunPro(String IsYuCunPro) {
            this.IsYuCunPro = IsYuCunPro;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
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

        public String getAddUserID() {
            return AddUserID;
        }

        public void setAddUserID(String AddUserID) {
            this.AddUserID = AddUserID;
        }

        public String getIsIn() {
            return IsIn;
        }

        public void setIsIn(String IsIn) {
            this.IsIn = IsIn;
        }

        public String getComBank() {
            return ComBank;
        }

        public void setComBank(String ComBank) {
            this.ComBank = ComBank;
        }

        public String getZhangKind() {
            return ZhangKind;
        }

        public void setZhangKind(String ZhangKind) {
            this.ZhangKind = ZhangKind;
        }

        public String getAboutUser() {
            return AboutUser;
        }

        public void setAboutUser(String AboutUser) {
            this.AboutUser = AboutUser;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getJinE() {
            return JinE;
        }

        public void setJinE(String JinE) {
            this.JinE = JinE;
        }

        public String getIsShen() {
            return IsShen;
        }

        public void setIsShen(String IsShen) {
            this.IsShen = IsShen;
        }

        /**
         * The boolean accessors use the is prefix, so under JavaBeans naming the properties are
         * actEdit and actDel.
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
