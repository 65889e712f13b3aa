/*
 * Holds a message and a list of rows carrying only MemberDengJi.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class BankEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String MemberDengJi;
    }
}
