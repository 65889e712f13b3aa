/*
 * Holds a list reply: a msg text and rows of per-file metadata, with no paging counters, so the
 * whole list arrives at once. Rows describe files but carry no file content. All values are
 * Strings with no parsing or validation.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

public class DocEntity {

    /**
     * Status text; this class does not interpret it.
     */
    private String msg;
    /**
     * Null until set; getListitem returns the stored reference.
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
     * Static nested row type, creatable without an outer instance.
     */
    public static class ListitemBean {

        private String id;
        private String AddDate;
        private String AddUserID;
        private String AddUserName;
        /**
         * Team and Type are free Strings; nothing here limits them to fixed values.
         */
        private String Team;
        private String Type;
        private String FileName;
        /**
         * The size is text, and this class states no unit, so use as a number needs parsing and a
         * known unit.
         */
        private String FileSize;
        /**
         * Kept apart from FileName, and nothing checks that the two agree.
         */
        private String FileExt;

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

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }

        public String getFileExt() {
            return FileExt;
        }

        public void setFileExt(String FileExt) {
            this.FileExt = FileExt;
        }
    }
}
