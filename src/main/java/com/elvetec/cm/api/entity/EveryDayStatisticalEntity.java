/*
 * Holds one response of daily statistics: a message, a set of totals, paging counters and a list
 * of rows in the nested ListitemBean. Every member is a plain field whose setter stores the value
 * unchanged and whose getter returns it. Nothing here sums the rows into the totals or checks that
 * the counters agree with the list. The totals are int except zchukujine, which is a String, while
 * every row value is a String. A caller comparing a total with its rows must therefore parse the
 * row strings first.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class EveryDayStatisticalEntity {
    /**
     * Message text carried with the response; it is null until setMsg is called, and nothing in
     * this class reads or interprets it.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The int totals start at 0, as Java int fields do, so a total that was never set cannot be
     * told apart from a real zero. They are stored independently of listitem, and replacing the
     * rows does not update them.
     */
    private int zmember;
    private int zfuwulog;
    private int zruku;
    private int zchuku;
    /**
     * The one total kept as a String rather than int, so it holds whatever text is set, including
     * null, and is never parsed here.
     */
    private String zchukujine;
    private int zcalltime;
    private int zxunpan;
    private int zcallshu;
    private int zcallshuok;
    private int zyixiang;
    private int zhuamember;
    private int zaddweixin;
    /**
     * zcalltime, zcalltimeold and zcalltimenew are three separate counters; no accessor keeps any
     * relation between them, such as the first being the sum of the other two.
     */
    private int zcalltimeold;
    private int zcalltimenew;
    /**
     * The paging counters are stored as given and default to 0; totalpage is not computed from
     * listcount and psize, and page is not checked against totalpage.
     */
    private int listcount;
    private int totalpage;
    private int page;
    private int psize;
    /**
     * Rows of the response, null until set; the setter keeps the passed list by reference, so
     * later changes to that list show through getListitem.
     */
    private List<ListitemBean> listitem;

    public int getZmember() {
        return zmember;
    }

    public void setZmember(int zmember) {
        this.zmember = zmember;
    }

    public int getZfuwulog() {
        return zfuwulog;
    }

    public void setZfuwulog(int zfuwulog) {
        this.zfuwulog = zfuwulog;
    }

    public int getZruku() {
        return zruku;
    }

    public void setZruku(int zruku) {
        this.zruku = zruku;
    }

    public int getZchuku() {
        return zchuku;
    }

    public void setZchuku(int zchuku) {
        this.zchuku = zchuku;
    }

    public String getZchukujine() {
        return zchukujine;
    }

    public void setZchukujine(String zchukujine) {
        this.zchukujine = zchukujine;
    }

    public int getZcalltime() {
        return zcalltime;
    }

    public void setZcalltime(int zcalltime) {
        this.zcalltime = zcalltime;
    }

    public int getZxunpan() {
        return zxunpan;
    }

    public void setZxunpan(int zxunpan) {
        this.zxunpan = zxunpan;
    }

    public int getZcallshu() {
        return zcallshu;
    }

    public void setZcallshu(int zcallshu) {
        this.zcallshu = zcallshu;
    }

    public int getZcallshuok() {
        return zcallshuok;
    }

    public void setZcallshuok(int zcallshuok) {
        this.zcallshuok = zcallshuok;
    }

    public int getZyixiang() {
        return zyixiang;
    }

    public void setZyixiang(int zyixiang) {
        this.zyixiang = zyixiang;
    }

    public int getZhuamember() {
        return zhuamember;
    }

    public void setZhuamember(int zhuamember) {
        this.zhuamember = zhuamember;
    }

    public int getZaddweixin() {
        return zaddweixin;
    }

    public void setZaddweixin(int zaddweixin) {
        this.zaddweixin = zaddweixin;
    }

    public int getZcalltimeold() {
        return zcalltimeold;
    }

    public void setZcalltimeold(int zcalltimeold) {
        this.zcalltimeold = zcalltimeold;
    }

    public int getZcalltimenew() {
        return zcalltimenew;
    }

    public void setZcalltimenew(int zcalltimenew) {
        this.zcalltimenew = zcalltimenew;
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
     * Returns the stored reference itself, which may be null, so a caller that modifies the
     * returned list changes this object's rows.
     */
    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * One row of the statistics list. Every value, including counts and dates, is a String that is
     * null until set and is stored unparsed, so callers must convert before any arithmetic.
     */
    public static class ListitemBean {
        private String id;
        /**
         * Row field names begin with a capital letter, unlike the outer totals, but the accessors
         * use the usual getX/setX form; JavaBeans naming therefore gives property names such as
         * addDate for AddDate.
         */
        private String AddDate;
        private String Team;
        private String AddUserID;
        private String AddUserName;
        private String GroupName;
        private String Member;
        private String HuaMember;
        private String FuWuLog;
        private String YiXiang;
        private String RuKu;
        private String ChuKu;
        private String ChuKuJinE;
        private String CallShu;
        private String CallShuOK;
        /**
         * The only public field in the row, and it has no getter or setter, so it is read and
         * written directly rather than through accessors like its neighbours.
         */
        public String CallShuTong;
        private String CallTime;
        private String CallTimeOld;
        private String CallTimeNew;
        private String XunPan;
        private String AddWeiXin;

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

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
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

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public String getMember() {
            return Member;
        }

        public void setMember(String Member) {
            this.Member = Member;
        }

        public String getHuaMember() {
            return HuaMember;
        }

        public void setHuaMember(String HuaMember) {
            this.HuaMember = HuaMember;
        }

        public String getFuWuLog() {
            return FuWuLog;
        }

        public void setFuWuLog(String FuWuLog) {
            this.FuWuLog = FuWuLog;
        }

        public String getYiXiang() {
            return YiXiang;
        }

        public void setYiXiang(String YiXiang) {
            this.YiXiang = YiXiang;
        }

        public String getRuKu() {
            return RuKu;
        }

        public void setRuKu(String RuKu) {
            this.RuKu = RuKu;
        }

        public String getChuKu() {
            return ChuKu;
        }

        public void setChuKu(String ChuKu) {
            this.ChuKu = ChuKu;
        }

        public String getChuKuJinE() {
            return ChuKuJinE;
        }

        public void setChuKuJinE(String ChuKuJinE) {
            this.ChuKuJinE = ChuKuJinE;
        }

        public String getCallShu() {
            return CallShu;
        }

        public void setCallShu(String CallShu) {
            this.CallShu = CallShu;
        }

        public String getCallShuOK() {
            return CallShuOK;
        }

        public void setCallShuOK(String CallShuOK) {
            this.CallShuOK = CallShuOK;
        }

        /**
         * CallTime, CallTimeOld and CallTimeNew are independent strings; nothing here requires
         * CallTime to match the other two combined.
         */
        public String getCallTime() {
            return CallTime;
        }

        public void setCallTime(String CallTime) {
            this.CallTime = CallTime;
        }

        public String getCallTimeOld() {
            return CallTimeOld;
        }

        public void setCallTimeOld(String CallTimeOld) {
            this.CallTimeOld = CallTimeOld;
        }

        public String getCallTimeNew() {
            return CallTimeNew;
        }

        public void setCallTimeNew(String CallTimeNew) {
            this.CallTimeNew = CallTimeNew;
        }

        public String getXunPan() {
            return XunPan;
        }

        public void setXunPan(String XunPan) {
            this.XunPan = XunPan;
        }

        public String getAddWeiXin() {
            return AddWeiXin;
        }

        public void setAddWeiXin(String AddWeiXin) {
            this.AddWeiXin = AddWeiXin;
        }
    }
}
