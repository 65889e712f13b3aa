/*
 * KuaiDiName list reply kept entirely in public fields, read and written directly with no
 * accessors.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

/**
 * getkuaidiname: {msg, listitem:[{KuaiDiName}]}
 */
public class WuLiuEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String KuaiDiName;
    }
}
