/*
 * Lookup list of ClassId and ClassName pairs; QingjiaRecordEntity rows carry the ClassName text in
 * Type, not the ClassId, so tying a record back to its kind compares names.
 */
package com.elvetec.cm.api.entity.leave;

import java.util.List;

/**
 * getkindqingjia: {msg, listitem:[{ClassId, ClassName}]}
 */
public class QingjiaKindEntity {

    private String msg;
    private List<ItemBean> listitem;

    public String getMsg() {
        return msg;
    }

    public List<ItemBean> getListitem() {
        return listitem;
    }

    public static class ItemBean {

        private String ClassId;
        private String ClassName;

        public String getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }
    }
}
