/*
 * DanWei is a public field with no getter, while msg is private with one.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

/**
 * getprodanwei: {msg, DanWei}
 */
public class ProductDanWeiInfoEntity {

    public String DanWei;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
