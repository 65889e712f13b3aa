/*
 * Same shape as MemberKindEntity: a message and rows with one MemberKind string.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class ServiceTypeEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String MemberKind;
    }
}
