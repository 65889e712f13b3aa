/*
 * Pairs this screen's view callbacks with its presenter requests. Each presenter method starts a
 * request, and on an "ok" response it calls the matching Success method on the view.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import com.elvetec.cm.api.entity.ContactWeInfoEntity;
import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class ContactWeContract {

    public interface View extends IBaseView<Presenter> {

        void reqDetailSuccess(ContactWeInfoEntity entity);

        void getmyinfoSuccess(MyInfoBean bean);

        void savemyconfigSuccess(MyInfoBean bean);
    }

    public interface Presenter extends IBasePresenter {

        void reqDetail();

        void getmyinfo();

        /**
         * The three values are passed unchanged to AppRepository.savemyconfig.
         */
        void savemyconfig(String Accessdebit, String Accesscredit, String Accessex);
    }
}
