/*
 * Holds a caller's details (phone, member and company names, YiXiang, FuWuDate, LastFuWu), a msg
 * text and a list of earlier calls. Each CallList entry keeps a name, an add date and a call time,
 * all as strings. IncomingInfoAdapter shows one row per entry.
 */
package com.elvetec.cm.dial.bean;

import java.util.List;

public class CallmemberinfoBean {

    String msg;
    String Phone;
    String MemberName;
    String ComName;
    String YiXiang;
    String FuWuDate;
    String LastFuWu;
    /**
     * This field shares its name with the nested CallList type. Java keeps field names and type
     * names apart, so List<CallList> still refers to the class.
     */
    List<CallList> CallList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String ComName) {
        this.ComName = ComName;
    }

    public String getYiXiang() {
        return YiXiang;
    }

    public void setYiXiang(String YiXiang) {
        this.YiXiang = YiXiang;
    }

    public String getFuWuDate() {
        return FuWuDate;
    }

    public void setFuWuDate(String FuWuDate) {
        this.FuWuDate = FuWuDate;
    }

    public String getLastFuWu() {
        return LastFuWu;
    }

    public void setLastFuWu(String LastFuWu) {
        this.LastFuWu = LastFuWu;
    }

    /**
     * Returns null until a list is set, so callers that iterate over it need a null check.
     */
    public List<CallList> getCallList() {
        return CallList;
    }

    public void setCallList(List<CallList> CallList) {
        this.CallList = CallList;
    }

    /**
     * CallList is an inner, non-static class, so creating one in code needs an enclosing
     * CallmemberinfoBean instance.
     */
    public class CallList {

        String AddDate;
        String Name;
        String CallTime;

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCallTime() {
            return CallTime;
        }

        public void setCallTime(String CallTime) {
            this.CallTime = CallTime;
        }
    }
}
