/*
 * Holds a message and a list of rows with one ChuKuComeSite string.
 */
package com.elvetec.cm.api.entity.cm;

import java.util.List;

public class ComesiteEntity {

    public String msg;
    public List<ListitemBean> listitem;

    public static class ListitemBean {

        public String ChuKuComeSite;
    }
}
