/*
 * Holds a message and a list of rows with one YiXiang string.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class CooperationIntentionEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String YiXiang;
    }
}
