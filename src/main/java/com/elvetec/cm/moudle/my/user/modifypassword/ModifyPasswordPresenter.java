/*
 * Fetches the cached login user for display and submits password changes through AppRepository.
 * The request's subscription goes into mSubscriptions. The view is told to show loading on
 * subscribe and to hide it after the request ends, whether it succeeded or failed.
 */
package com.elvetec.cm.moudle.my.user.modifypassword;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class ModifyPasswordPresenter extends BasePresenter implements ModifyPasswordContract.Presenter {


    private final ModifyPasswordContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public ModifyPasswordPresenter(ModifyPasswordContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;

    }

    @Override
    public void reqDetail() {
        // Reads the user record stored as JSON under the cache key "appuserinfo"; nothing is
        // fetched from the network here.
        String loginuser = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);

        // Any parse failure is swallowed and a null result is ignored, so with a missing or
        // corrupt cache the view simply never gets reqDetailSuccess.
        try {
            LoginUserInfoEntity entity = JSON.parseObject(loginuser, LoginUserInfoEntity.class);
            if (entity != null) {
                mView.reqDetailSuccess(entity);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void edit(String oldPass, String newPass, String surePass) {

        // The subscription is kept in mSubscriptions so it stays tracked by the base presenter
        // instead of being dropped.
        mSubscriptions.add(mAppRepository.editUserLoginPassword(oldPass, newPass, surePass)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                    // Success requires the response message to be exactly "ok". Any other message,
                    // or a null response, goes to showTip with that same possibly-null entity.
                    if (baseReponseEntity!=null&&"ok".equals(baseReponseEntity.getMsg())) {
                            mView.editSuccess();
                    } else {
                        showTip(baseReponseEntity);
                    }
                }, e -> showNetworkError(e)));
    }

}
