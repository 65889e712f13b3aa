/*
 * Holds a message and a list of rows with one TeamKind string.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class ProjectTeamEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String TeamKind;
    }
}
