/*
 * Describes one home page menu tile by its icon resource, an optional background resource, a
 * label, and the click listener attached to it.
 */
package com.elvetec.cm.bean;

import android.view.View;

/**
 * 主页应用菜单实体
 */
public class MainPageMenuEntity {

    /**
     * 图标
     */
    public int iconSrc;

    /**
     * 图标背景
     */
    public int iconBackSrc;

    /**
     * 名称
     */
    public String name;

    /**
     * 点击事件监听器
     */
    public View.OnClickListener onClickListener;

    public MainPageMenuEntity(int iconSrc, int iconBackSrc, String name, View.OnClickListener onClickListener) {
        this.iconSrc = iconSrc;
        this.iconBackSrc = iconBackSrc;
        this.name = name;
        this.onClickListener = onClickListener;
    }

    /**
     * iconBackSrc is not set here, so a tile built this way keeps the int default of 0 for its
     * background.
     */
    public MainPageMenuEntity(int iconSrc, String name, View.OnClickListener onClickListener) {
        this.iconSrc = iconSrc;
        this.name = name;
        this.onClickListener = onClickListener;
    }
}
