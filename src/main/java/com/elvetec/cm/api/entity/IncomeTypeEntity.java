/*
 * Read-only holder for the ZhangKind option list; only deserialisation fills it, and a reply
 * lacking msg or listitem leaves that getter returning null.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

/**
 * getkindzhang: {msg, listitem:[{ZhangKind}]}
 */
public class IncomeTypeEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String ZhangKind;

        public String getZhangKind() {
            return ZhangKind;
        }
    }
}
