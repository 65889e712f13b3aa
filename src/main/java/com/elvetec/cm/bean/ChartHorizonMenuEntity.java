/*
 * Holds one item of the report's horizontal menu: its label, with selection off until a caller
 * sets isSelect.
 */
package com.elvetec.cm.bean;

/**
 * 报表横向菜单实体
 */

public class ChartHorizonMenuEntity {

    /**
     * 名称
     */
    public String menuName;

    /**
     * 是否选中
     */
    public boolean isSelect = false;

    public ChartHorizonMenuEntity(String menuName) {
        this.menuName = menuName;
    }
}
