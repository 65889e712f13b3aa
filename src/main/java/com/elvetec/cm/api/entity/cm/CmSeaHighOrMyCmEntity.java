/*
 * Paged list holder with a message, count and page fields, and a list of rows carrying contact,
 * date and flag fields. Most fields are private behind plain getter and setter pairs. InfoLink at
 * both levels and ShowPhone on rows are also public, so they can be read or written directly.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class CmSeaHighOrMyCmEntity {

    private String msg;
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    private List<ListitemBean> listitem;
    /**
     * InfoLink is public and also has accessors; both routes read and write the same field.
     */
    public String InfoLink;

    public String getInfoLink() {
        return InfoLink;
    }

    public void setInfoLink(String infoLink) {
        InfoLink = infoLink;
    }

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

    /**
     * page, psize and totalpage are plain ints with no range checks. Nothing here keeps page
     * within totalpage or psize above zero.
     */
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
     * Stores the given list reference, not a copy, so later changes to that list show through
     * getListitem.
     */
    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * The row type is a static nested class, so rows can be created without an outer instance.
     */
    public static class ListitemBean {

        private String id;
        private String Kind;
        private String Team;
        private String FuWuDate;
        private String MemberName;
        private String Phone;
        private String Area;
        private String KeFu;
        private String YiXiang;
        private String LastFuWu;
        private String HuiFangDate;
        private String Address;
        /**
         * The row-level InfoLink is a separate field from the outer InfoLink. Setting one leaves
         * the other unchanged.
         */
        public String InfoLink;

        /**
         * isHuiFang and setHuiFang drop the Is prefix, so JavaBeans introspection names this
         * property huiFang. Likewise, isTop and setTop yield a property named top.
         */
        public boolean isHuiFang() {
            return IsHuiFang;
        }

        public void setHuiFang(boolean huiFang) {
            IsHuiFang = huiFang;
        }

        /**
         * IsHuiFang, IsTop and CallConfirm are primitive booleans that read false until set.
         */
        private boolean IsHuiFang;
        private boolean IsTop;
        private String AddDate;
        /**
         * ShowPhone has no accessors, unlike Phone, so only direct field access reaches it.
         */
        public String ShowPhone;
        private boolean CallConfirm;

        public String getInfoLink() {
            return InfoLink;
        }

        public void setInfoLink(String infoLink) {
            InfoLink = infoLink;
        }

        public String getKind() {
            return Kind;
        }

        public void setKind(String kind) {
            Kind = kind;
        }

        public boolean isTop() {
            return IsTop;
        }

        public void setTop(boolean top) {
            IsTop = top;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String addDate) {
            AddDate = addDate;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String team) {
            Team = team;
        }

        public boolean isCallConfirm() {
            return CallConfirm;
        }

        public void setCallConfirm(boolean callConfirm) {
            CallConfirm = callConfirm;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getFuWuDate() {
            return FuWuDate;
        }

        public void setFuWuDate(String fuWuDate) {
            FuWuDate = fuWuDate;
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

        public String getLastFuWu() {
            return LastFuWu;
        }

        public void setLastFuWu(String lastFuWu) {
            LastFuWu = lastFuWu;
        }

        public String getHuiFangDate() {
            return HuiFangDate;
        }

        public void setHuiFangDate(String huiFangDate) {
            HuiFangDate = huiFangDate;
        }

        public String getWeiXin() {
            return WeiXin;
        }

        public void setWeiXin(String weiXin) {
            WeiXin = weiXin;
        }
        /**
         * WeiXin is declared after its accessors; its placement has no effect on behaviour.
         */
        private String WeiXin;


        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

    }
}
