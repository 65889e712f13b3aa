/*
 * Pairs the profile-edit view callbacks with the presenter requests that trigger them: reqDetail
 * answers through reqDetailSuccess, and edit answers through editSuccess.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo;

import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.paramentity.EditUserInfoEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class EditSelfUserInfoContract {
    public interface View extends IBaseView<Presenter> {
        void reqDetailSuccess(LoginUserInfoEntity bean);

        /**
         * Called only when the server reply's message is "ok".
         */
        void editSuccess();

    }

    public interface Presenter extends IBasePresenter {

        void reqDetail();

        void edit(EditUserInfoEntity param);
    }
}
