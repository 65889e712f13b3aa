/*
 * Paged list holder whose top-level fields are private, reached through getter and setter pairs
 * declared above the fields. Rows keep most fields private behind accessors that only read or
 * assign them. Address and ShowPhone are public with no accessors, so only direct field access
 * reaches them.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class CooperativeCmEntity {
    private String msg;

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

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list appear through
     * getListitem.
     */
    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }


    /**
     * These fields are declared after their accessors; order has no effect. The ints start at 0
     * and listitem at null until set.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    private List<ListitemBean> listitem;


    /**
     * The row type is static, so rows can be built without a CooperativeCmEntity instance.
     */
    public static class ListitemBean {

        private String id;
        private String AddDate;
        private String FuWuDate;
        private String Team;
        private String Kind;
        private String ComName;
        private String MemberName;
        private String Phone;
        private String Area;
        private String KeFu;
        private String YiXiang;
        /**
         * Address and ShowPhone have no getters or setters, so JavaBeans introspection, which
         * works through accessors, does not report them as properties.
         */
        public String Address;
        public String ShowPhone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * AddDate and FuWuDate stay raw strings; no parsing, validation or ordering happens here.
         */
        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String addDate) {
            AddDate = addDate;
        }

        public String getFuWuDate() {
            return FuWuDate;
        }

        public void setFuWuDate(String fuWuDate) {
            FuWuDate = fuWuDate;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String team) {
            Team = team;
        }

        public String getKind() {
            return Kind;
        }

        public void setKind(String kind) {
            Kind = kind;
        }

        public String getComName() {
            return ComName;
        }

        public void setComName(String comName) {
            ComName = comName;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getKeFu() {
            return KeFu;
        }

        public void setKeFu(String keFu) {
            KeFu = keFu;
        }

        public String getYiXiang() {
            return YiXiang;
        }

        public void setYiXiang(String yiXiang) {
            YiXiang = yiXiang;
        }
    }
}
