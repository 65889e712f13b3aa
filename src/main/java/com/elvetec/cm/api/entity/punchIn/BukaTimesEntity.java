/*
 * Times arrive as bare strings under the key list rather than listitem, so there is no row class.
 */
package com.elvetec.cm.api.entity.punchIn;

import java.util.List;

/**
 * bukatimes: {msg, list:["08:30", ...]}
 */
public class BukaTimesEntity {

    private String msg;
    private List<String> list;

    public String getMsg() {
        return msg;
    }

    public List<String> getList() {
        return list;
    }
}
