/*
 * Declares the requests a presenter for adding or editing a work log must accept and the callbacks
 * its view implements to receive results. Presenter extends IBasePresenter, and View extends
 * IBaseView parameterised by this Presenter, which ties this view type to this presenter type.
 */
package com.elvetec.cm.moudle.my.worklog.edit;

import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.api.entity.MyWorkLogEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.WorkLogDetailEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditWorkLogEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.io.File;

public class AddOrEditWorkLogContract {

    public interface Presenter extends IBasePresenter {
        void add(AddOrEditWorkLogEntity entity);

        void edit(AddOrEditWorkLogEntity entity);

        void reqDetail(String ywUser, String worlMonthStart, String workMonthEnd, String workType);


        void uploadImg(File file);

        /**
         * Besides the file id and file type, the call carries the list index of the image.
         */
        void delUploadedImg(int index, String fileId, String filetypes);

        /**
         * 获得每天的统计信息
         *
         * @param userId
         * @param searchDate
         */
        void reqEveryDayStatistical(String userId, String searchDate);
        void zongjietj();

    }

    public interface View extends IBaseView<Presenter> {
        void addSuccess();

        void editSuccess();

        void uploadImgSucc(UploadImgResultEntity entity);
        void reqZongjietongjiSuccess(MyWorkLogEntity result);
        void reqDetailSuccess(WorkLogDetailEntity result);

        void reqEveryDayStatisticalSuccess(EveryDayStatisticalEntity result);

        /**
         * Receives only the index back and no entity, so the view works out which image to remove
         * from its own data.
         */
        void delUploadedImgSucc(int index);
    }

}
