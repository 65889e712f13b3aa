/*
 * Describes one watermark text item: the string, its size, its color value and its x,y position,
 * all given at once through the single constructor.
 */
package com.elvetec.cm.bean;

/**
 * 水印规格实体
 */

public class WatermarkSpecEntity {

    /**
     * 水印内容
     */
    public String content;

    /**
     * 尺寸
     */
    public int textSize;

    /**
     * 色彩
     */
    public int color;

    /**
     * x坐标
     */
    public float x;

    /**
     * y坐标
     */
    public float y;

    /**
     * Stores the arguments unchanged, with no range check on size, color or coordinates.
     */
    public WatermarkSpecEntity(String content, int textSize, int color, float x, float y) {
        this.content = content;
        this.textSize = textSize;
        this.color = color;
        this.x = x;
        this.y = y;
    }
}
