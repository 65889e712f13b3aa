/*
 * Pairs the add/edit account screen with its presenter: the presenter takes detail, add and edit
 * requests and answers the View through the matching success callback.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit;

import com.elvetec.cm.api.entity.DocManageAccountDetailEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditDocManageAccountInfoEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class AddOrEditAccountContract {
    public interface View extends IBaseView<Presenter> {

        /**
         * Called only for a detail reply whose message is "ok".
         */
        void reqDetailSuccess(DocManageAccountDetailEntity entity);

        void addSuccess();

        void editSuccess();
    }

    public interface Presenter extends IBasePresenter {

        void reqDetail(String infoId);

        void add(AddOrEditDocManageAccountInfoEntity entity);

        void edit(AddOrEditDocManageAccountInfoEntity entity);
    }
}
