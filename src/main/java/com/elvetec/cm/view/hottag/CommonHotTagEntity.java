/*
 * A selectable tag: display text, a selection flag and one free object, all held in public fields.
 */
package com.elvetec.cm.view.hottag;

/**
 * 可选标签：显示的文字、是否选中、附带的数据
 */
public class CommonHotTagEntity {

    public String tagName;
    public boolean isSelect;
    public Object obj1;

    public CommonHotTagEntity(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
