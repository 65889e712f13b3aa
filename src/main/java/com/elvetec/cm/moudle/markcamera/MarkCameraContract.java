/*
 * Declares both sides of the watermark camera screen: the presenter accepts an upload request and
 * a config request, and the view receives their successful results. Failures do not return through
 * this contract, because the presenter reports them itself.
 */
package com.elvetec.cm.moudle.markcamera;

import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.io.File;

/**
 * 签到契约类
 */

public class MarkCameraContract {

    /**
     * Implemented by MarkCameraPresenter, which receives calls from the activity.
     */
    public interface Presenter extends IBasePresenter {

        /**
         * 上传打卡照片
         * @param imgFile
         */
        void uploadImg(File imgFile);

        /**
         * 获取打卡配置
         * @param wifiName
         */
        void reqClockConfig(String wifiName);
    }

    /**
     * Implemented by MarkCameraActivity, which is called back with results only when a request
     * succeeds.
     */
    public interface View extends IBaseView<Presenter> {
        /**
         * 上传图片成功
         * @param uploadImgResultEntity
         */
        void uploadImgSucc(UploadImgResultEntity uploadImgResultEntity);

        /**
         * 获取打卡配置
         * @param entity
         */
        void reqClockConfigSucc(ClockConfigEntity entity);

    }
}
