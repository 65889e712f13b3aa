/*
 * ChengBen and DanJia stay as the server's text and are read-only; a key absent from the reply
 * leaves its getter returning null.
 */
package com.elvetec.cm.api.entity.order.inoutlib;

/**
 * getkindchengben / getkinddanjia: {msg, ChengBen, DanJia}
 */
public class ProductDanJiaInfoEntity {

    private String msg;
    private String ChengBen;
    private String DanJia;

    public String getMsg() {
        return msg;
    }

    public String getChengBen() {
        return ChengBen;
    }

    public String getDanJia() {
        return DanJia;
    }
}
