/*
 * Holds the ProKind option list with a LockKunCunSelect flag beside it; the flag is text, so
 * checks compare it with "1", and an omitted key leaves it null, which matches no such check.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getkindprokind: {msg, LockKunCunSelect, listitem:[{ProKind}]}, LockKunCunSelect "1" = pick name/spec from stock only
 */
public class ProductClassEntity {

    private String msg;
    private String LockKunCunSelect;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public String getLockKunCunSelect() {
        return LockKunCunSelect;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String ProKind;

        public String getProKind() {
            return ProKind;
        }
    }
}
