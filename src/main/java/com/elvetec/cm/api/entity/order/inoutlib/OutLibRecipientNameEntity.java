/*
 * Holds recipient rows of ShouUserName, Phone, Area and Address text; these four getters line up
 * with the four-argument constructor of SeleceReceUserEntity, so a chosen row can be copied into
 * it field by field. Missing keys leave the matching getter returning null.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

import java.util.List;

/**
 * getshouusername: {msg, listitem:[{ShouUserName, Phone, Area, Address}]}
 */
public class OutLibRecipientNameEntity {

    private String msg;
    private List<ListitemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ListitemBean> getListitem() {
        return listitem;
    }

    public static class ListitemBean {

        private String ShouUserName;
        private String Phone;
        private String Area;
        private String Address;

        public String getShouUserName() {
            return ShouUserName;
        }

        public String getPhone() {
            return Phone;
        }

        public String getArea() {
            return Area;
        }

        public String getAddress() {
            return Address;
        }
    }
}
