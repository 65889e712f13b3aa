/*
 * Holds a message, a waiqin string and a list of ListitemBean rows, each row being a set of string
 * fields reached through getters and setters. Nothing is validated or derived; all fields start as
 * null and change only through their setters.
 */
package com.elvetec.cm.api.entity.clock;

import java.util.List;

public class ClockOutListDataEntity {

    private String msg;
    private String waiqin;
    /**
     * getListitem returns this exact list, so callers share it with the object. An unset list is
     * null, not empty, so check for null before iterating.
     */
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getWaiqin() {
        return waiqin;
    }

    public void setWaiqin(String waiqin) {
        this.waiqin = waiqin;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * This is a separate type from ClockOutDetailEntity.ListitemBean despite the same simple name.
     * Its id is a String like every other field, so compare ids with equals rather than ==.
     */
    public static class ListitemBean {

        private String Member;
        private String DateStr;
        private String State;
        private String Fen;
        private String Address;
        private String id;
        private String OkTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String DateStr) {
            this.DateStr = DateStr;
        }

        public String getMember() {
            return Member;
        }

        public void setMember(String Member) {
            this.Member = Member;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getOkTime() {
            return OkTime;
        }

        public void setOkTime(String OkTime) {
            this.OkTime = OkTime;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getFen() {
            return Fen;
        }

        public void setFen(String Fen) {
            this.Fen = Fen;
        }
    }
}
