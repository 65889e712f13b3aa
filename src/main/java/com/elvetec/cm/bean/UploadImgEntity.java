/*
 * Pairs an image upload result with a flag that says whether this image is the last one.
 */
package com.elvetec.cm.bean;

import com.elvetec.cm.api.entity.UploadImgResultEntity;

/**
 * 上传图片
 *
 */
public class UploadImgEntity {
    /**
     * 是否是最后一张图片
     */
    public boolean isLastImg = false;

    /**
     * 图片服务器资源
     */
    public UploadImgResultEntity uploadImgResultEntity;

    /**
     * uploadImgResultEntity stays null until a caller assigns it.
     */
    public UploadImgEntity(boolean isLastImg) {
        this.isLastImg = isLastImg;
    }
}
