/*
 * Pairs the settings screen's presenter and view interfaces: the presenter loads and saves three
 * config flags, and the view receives each call's result as a MyInfoBean.
 */
package com.elvetec.cm.moudle.my.user.set;

import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class SetWeConteact {

    public interface Presenter extends IBasePresenter {

        void getmyinfo();
        void savemyconfig(String openAppMsg, String openUpFileDelRaw, String openUpLuYinDelRaw);

    }

    public interface View extends IBaseView<Presenter> {

        void getmyinfoSuccess(MyInfoBean bean);
        void savemyconfigSuccess(MyInfoBean bean);

    }
}
