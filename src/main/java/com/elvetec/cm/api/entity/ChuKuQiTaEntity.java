/*
 * Holds a list reply: a msg text and rows whose fields match ChuKuQiTaDetailEntity minus msg.
 * Unlike AttendRecordEntity it has no paging counters, so a reply is handled as one complete list.
 * Because the two classes are unrelated types, moving a row into a detail object means copying
 * field by field.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class ChuKuQiTaEntity {

    /**
     * Status text from the reply; this class does not interpret it.
     */
    private String msg;
    /**
     * Null until set; getListitem returns this same list reference.
     */
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    /**
     * Static nested so reflection-based parsers can instantiate it without an outer object.
     */
    public static class ListitemBean {

        /**
         * The id is kept as a String, so it is compared as text rather than numerically.
         */
        private String id;
        private String AddDate;
        private String AddUserID;
        private String AddUserName;
        /**
         * Both values stay Strings; parse them before doing sums.
         */
        private String QiTaFei;
        private String QiTaJinE;
        /**
         * Flags are Strings, so a check must match the exact text the server sent.
         */
        private String IsAuto;
        private String ApplyMod;
        private String ActEdit;
        private String ActDel;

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

        public String getQiTaFei() {
            return QiTaFei;
        }

        public void setQiTaFei(String QiTaFei) {
            this.QiTaFei = QiTaFei;
        }

        public String getQiTaJinE() {
            return QiTaJinE;
        }

        public void setQiTaJinE(String QiTaJinE) {
            this.QiTaJinE = QiTaJinE;
        }

        public String getIsAuto() {
            return IsAuto;
        }

        public void setIsAuto(String IsAuto) {
            this.IsAuto = IsAuto;
        }

        public String getApplyMod() {
            return ApplyMod;
        }

        public void setApplyMod(String ApplyMod) {
            this.ApplyMod = ApplyMod;
        }

        public String getActEdit() {
            return ActEdit;
        }

        public void setActEdit(String ActEdit) {
            this.ActEdit = ActEdit;
        }

        public String getActDel() {
            return ActDel;
        }

        public void setActDel(String ActDel) {
            this.ActDel = ActDel;
        }
    }
}
