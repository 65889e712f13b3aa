/*
 * Holds a message, five summary strings prefixed with z, and a list of rows in the nested
 * ListitemBean whose fields share those names without the z. Nothing computes a summary from the
 * rows. Each value, including the list reference, is stored and returned unchanged and is null
 * until set. Unlike EveryDayStatisticalEntity, there are no paging counters.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class RankListDataEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String zHuaMember;

    /**
     * getZHuaMember, getZFuWuLog, getZCallShu and getZCallTime capitalise the Z, so JavaBeans
     * naming keeps property names like ZHuaMember. getzChuKuJinE keeps a lower-case z, so its
     * property is zChuKuJinE.
     */
    public String getZHuaMember() {
        return zHuaMember;
    }

    public void setZHuaMember(String zHuaMember) {
        this.zHuaMember = zHuaMember;
    }

    private String zFuWuLog;

    public String getZFuWuLog() {
        return zFuWuLog;
    }

    public void setZFuWuLog(String zFuWuLog) {
        this.zFuWuLog = zFuWuLog;
    }

    private String zCallShu;

    public String getZCallShu() {
        return zCallShu;
    }

    public void setZCallShu(String zCallShu) {
        this.zCallShu = zCallShu;
    }

    private String zCallTime;

    public String getZCallTime() {
        return zCallTime;
    }
    /**
     * zChuKuJinE's accessors sit between zCallTime's getter and setter; this placement has no
     * effect on behaviour.
     */
    private String zChuKuJinE;

    public String getzChuKuJinE() {
        return zChuKuJinE;
    }

    public void setzChuKuJinE(String zChuKuJinE) {
        this.zChuKuJinE = zChuKuJinE;
    }


    public void setZCallTime(String zCallTime) {
        this.zCallTime = zCallTime;
    }

    private List<ListitemBean> listitem;

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * One row: a UserName plus HuaMember, FuWuLog, CallShu, CallTime and ChuKuJinE. Every value is
     * a String, so comparing rows numerically requires parsing first.
     */
    public static class ListitemBean {
        private String HuaMember;
        private String FuWuLog;
        private String CallShu;
        private String CallTime;
        private String ChuKuJinE;

        public String getChuKuJinE() {
            return ChuKuJinE;
        }

        public void setChuKuJinE(String chuKuJinE) {
            ChuKuJinE = chuKuJinE;
        }


        private String UserName;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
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

        public String getCallShu() {
            return CallShu;
        }

        public void setCallShu(String CallShu) {
            this.CallShu = CallShu;
        }

        public String getCallTime() {
            return CallTime;
        }

        public void setCallTime(String CallTime) {
            this.CallTime = CallTime;
        }
    }
}
