/*
 * Pairs the requests the service record screen can send with the success callbacks its presenter
 * uses to answer; failures have no callback in this contract.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit;

import com.elvetec.cm.api.entity.cm.CmServiceRecordDetailEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class AddOrEditServiceRecordContract {
    public interface Presenter extends IBasePresenter {
        void reqAddCm(String content);

        void reqCmDetail(String infoID);

        void reqEditCm(String content);
    }

    public interface View extends IBaseView<Presenter> {

        void reqCmDetailSuccess(CmServiceRecordDetailEntity entity);

        void reqAddCmSuccess();

        void reqEditCmSuccess();
    }
}
