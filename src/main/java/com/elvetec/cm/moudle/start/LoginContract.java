/*
 * Pairs the login view's success and failure callbacks with a presenter that sends username,
 * password, registration id and app version.
 */
package com.elvetec.cm.moudle.start;

import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class LoginContract {
    public  interface  View extends IBaseView<Presenter>{
        void  loginSucess();
        void  loginFail();
    }
    public  interface  Presenter extends IBasePresenter{
        public void reqLogin(String username, String password,String regid,String appVersion);
    }
}
