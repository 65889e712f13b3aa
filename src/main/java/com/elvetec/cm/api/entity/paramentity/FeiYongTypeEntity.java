/*
 * Read-only holder for the QiTaFei option list; only deserialisation fills it, and an absent msg
 * or listitem key leaves that getter returning null.
 */
package com.elvetec.cm.api.entity.paramentity;

import java.util.List;

/**
 * getkindqitafei: {msg, listitem:[{QiTaFei}]}
 */
public class FeiYongTypeEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String QiTaFei;

        public String getQiTaFei() {
            return QiTaFei;
        }
    }
}
