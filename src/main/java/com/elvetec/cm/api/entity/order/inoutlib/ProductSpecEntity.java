/*
 * Read-only holder for the GuiGe option list; only deserialisation fills it, and an absent msg or
 * listitem key leaves that getter returning null.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getkindguige: {msg, listitem:[{GuiGe}]}
 */
public class ProductSpecEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String GuiGe;

        public String getGuiGe() {
            return GuiGe;
        }
    }
}
