/*
 * Holds a message and a list of rows with UserID, UserName and ZhangTao strings.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class CmServiceEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String UserID;
        public String UserName;
        public String ZhangTao;
    }
}
