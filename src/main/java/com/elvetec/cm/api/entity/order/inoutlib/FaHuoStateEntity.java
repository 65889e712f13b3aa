/*
 * Read-only holder for the ChuKuState option list; only deserialisation fills it, and missing keys
 * leave msg or listitem null, so test both before iterating.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getkindchukustate: {msg, listitem:[{ChuKuState}]}
 */
public class FaHuoStateEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String ChuKuState;

        public String getChuKuState() {
            return ChuKuState;
        }
    }
}
