/*
 * Pairs the clock-out screen's view and presenter. The presenter starts clocking out, loading
 * services, fetching config by id, resolving a GPS position and uploading an image. The view has a
 * success callback named for each of these.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.paramentity.ClockOutReqEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.io.File;
import java.util.List;

public class ClockOutContract {
    public interface View extends IBaseView<Presenter> {
        void clockOutSucc();

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);

        void reqClockConfigSucc(ClockConfigEntity bean);

        void getGpsLocationSucc(ClockConfigEntity bean);

        void uploadImgSucc(UploadImgResultEntity bean);
    }

    public interface Presenter extends IBasePresenter {
        void clockOut(ClockOutReqEntity reqEntity);

        void getCmServiceList();

        void reqClockConfig(String id);

        /**
         * Longitude comes before latitude, so callers must pass the two values in this order.
         */
        void getGpsLocation(double longitude, double latitude);

        void uploadImg(File file);
    }
}
