/*
 * Read-only list whose rows each hold one ProductKind string; missing msg or listitem keys leave
 * those getters returning null, so check both before iterating.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getkindproname: {msg, listitem:[{ProductKind}]}, ProductKind holds the product name
 */
public class ProductNameEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String ProductKind;

        public String getProductKind() {
            return ProductKind;
        }
    }
}
