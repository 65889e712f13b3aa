/*
 * Read-only holder for the ComBank option list; with no setters, only deserialisation fills it,
 * and an absent msg or listitem key leaves that getter returning null.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

/**
 * getkindcombank: {msg, listitem:[{ComBank}]}
 */
public class AccountEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String ComBank;

        public String getComBank() {
            return ComBank;
        }
    }
}
