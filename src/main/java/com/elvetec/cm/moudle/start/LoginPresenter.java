/*
 * Sends the login request through AppRepository and turns its reply into cached session data and a
 * view callback. On an ok reply it stores the token and user fields, starts app-level helpers in
 * SysApp, sets the recording-path cache and calls loginSucess. Otherwise it calls loginFail and
 * shows a tip, while transport errors go to showNetworkError.
 */
package com.elvetec.cm.moudle.start;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.BrandEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {
    private final LoginContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public LoginPresenter(LoginContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqLogin(String username, String password,String registrationId, String appVersion) {
        // The subscription is kept in the base presenter's mSubscriptions. The loading view is
        // shown on subscribe and hidden after either success or error.
        mSubscriptions.add(mAppRepository.login(username, password,registrationId,appVersion)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(new Action1<LoginUserInfoEntity>() {
                    @Override
                    public void call(LoginUserInfoEntity entity) {
                        // A null entity and any msg other than "ok" both take the failure branch,
                        // so showTip may receive null.
                        if (entity != null && "ok".equals(entity.getMsg())) {
                            try {
                                CacheHelper.getInstance().setUserTokenKeyValue(entity.getToken());
                                CacheHelper.getInstance().saveCacheData("appuserinfo", JSON.toJSONString(entity), true);
                                CacheHelper.getInstance().saveCacheData("ComName", entity.getComName(), true);
                                CacheHelper.getInstance().saveCacheData("shopGroupNameList", entity.getGroupNameList(), true);
                                CacheHelper.getInstance().saveCacheData("shopIsAdmin", entity.getIsAdmin(), true);
                                CacheHelper.getInstance().saveCacheData("shopTeam", entity.getTeam(), true);
                                CacheHelper.getInstance().saveCacheData("shopPhone", entity.getPhone(), true);
                                // The EditPWD value cached here is what LoginActivity reads after
                                // loginSucess to decide on the password dialog.
                                CacheHelper.getInstance().saveCacheData("EditPWD", entity.getIsMustEditPWD(), true);
                                // A missing JComName is stored as an empty string rather than
                                // null.
                                if (entity.getJComName() != null) {
                                    CacheHelper.getInstance().saveCacheData("JComName", entity.getJComName(), true);
                                } else {
                                    CacheHelper.getInstance().saveCacheData("JComName", "", true);
                                }
                                SysApp.getmInstase().initFunControlHelper();
                                SysApp.getmInstase().getiswebmod("");
                                SysApp.getmInstase().startGethuifangdate();

                                //是否打开录音
                                getLuYinPath(entity.getOpenLuYin());

                                mView.loginSucess();
                            } catch (Exception e) {
                                mView.loginSucess();
                            }

                        } else {
                            mView.loginFail();
                            showTip(entity);
                        }
                    }
                }, error -> showNetworkError(error)));
    }

    //群呼可选自动录音路径
    private void getLuYinPath(String openLuYin) {
        // Only "1" triggers the path fetch, which runs asynchronously, so loginSucess may fire
        // before brand is written. Any other value, null included, stores an empty brand.
        if("1".equals(openLuYin)){
            mAppRepository.getPath()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(entity -> {
                        if (entity != null && "ok".equals(entity.msg)) {
                            List<BrandEntity> list=entity.getListitem();
                            // The brand list is cached as a JSON array string; a non-ok reply or
                            // an error leaves the previous value in place.
                            CacheHelper.getInstance().saveCacheData("brand",  JSON.toJSON(list).toString(),false);
                        }
                    }, t -> {
                    });
        }else{
            CacheHelper.getInstance().saveCacheData("brand",  "",false);
        }
    }
}
