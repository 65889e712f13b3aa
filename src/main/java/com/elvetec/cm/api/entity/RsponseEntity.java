/*
 * Brand list reply; msg is a public field with no getter, while listitem is private and read
 * through getListitem.
 */
package com.elvetec.cm.api.entity;

import java.util.List;

/**
 * LuYinPath: {msg, listitem:[{Name, Path}]}
 */
public class RsponseEntity {

    public String msg;
    private List<BrandEntity> listitem;

    public List<BrandEntity> getListitem() {
        return listitem;
    }
}
