/*
 * DanWei option list with getters only; an absent msg or listitem key leaves that getter returning
 * null, so test before iterating.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getkinddanwei: {msg, listitem:[{DanWei}]}
 */
public class ProductUnitEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String DanWei;

        public String getDanWei() {
            return DanWei;
        }
    }
}
