/*
 * Holds the area tree as a flat list: a node's children are the rows whose pid equals its id, e.g.
 * for a row with id "5" take every row with pid "5". Unlike the other replies it has setters on
 * the list and rows, so a setter-based parser can rebuild a cached copy, while msg stays a public
 * field.
 */
package com.elvetec.cm.api.entity.paramentity;

import java.util.List;

/**
 * getarea: {msg, listitem:[{id, pid, AreaName}]}, pid "0" = province, else the parent's id.
 * Also kept in LOG/AREA.txt through fastjson, so the rows have setters.
 */
public class AreaEntity {

    public String msg;
    private List<ListitemBean> listitem;

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public void setListitem(List<ListitemBean> listitem) {
        this.listitem = listitem;
    }

    public static class ListitemBean {

        private String id;
        private String pid;
        private String AreaName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }
    }
}
