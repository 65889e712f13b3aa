/*
 * Read-only holder for the CangKu option list; no setters exist, and a reply lacking msg or
 * listitem leaves that getter returning null.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getkindcangku: {msg, listitem:[{CangKu}]}
 */
public class WarehouseEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String CangKu;

        public String getCangKu() {
            return CangKu;
        }
    }
}
