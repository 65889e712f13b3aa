/*
 * Holds one grid label's text and whether it is drawn highlighted.
 */
package com.elvetec.cm.view.gridtextview;

public class GridTextEntity {

    public GridTextEntity(String tagName, boolean isSelect) {
        this.tagName = tagName;
        this.isHighLight = isSelect;
    }

    String tagName;
    boolean isHighLight = false;
}
