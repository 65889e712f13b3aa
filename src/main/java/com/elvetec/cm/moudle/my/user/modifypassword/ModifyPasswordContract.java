/*
 * Defines the two-way contract for the password screen: the presenter loads the cached account and
 * submits a change, and the view receives the account entity or the success signal.
 */
package com.elvetec.cm.moudle.my.user.modifypassword;

import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class ModifyPasswordContract {
    public interface Presenter extends IBasePresenter {

        void reqDetail();

        /**
         * The three arguments are, in order, the current password, the new password and its
         * confirmation.
         */
        void edit(String userPass, String mUserpassNew, String mUserPassSure);
    }

    public interface View extends IBaseView<Presenter> {

        void reqDetailSuccess(LoginUserInfoEntity loginUserInfoEntity);

        void editSuccess();
    }
}
