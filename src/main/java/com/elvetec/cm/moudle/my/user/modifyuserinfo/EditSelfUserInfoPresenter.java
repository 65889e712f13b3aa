/*
 * Loads the user profile from the local cache and sends edits to the server through AppRepository.
 * reqDetail is synchronous and reads only the cache. edit subscribes to the repository call,
 * tracks the subscription in mSubscriptions and toggles the view's loading indicator around it.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.paramentity.EditUserInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class EditSelfUserInfoPresenter extends BasePresenter implements EditSelfUserInfoContract.Presenter {
    private final EditSelfUserInfoContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public EditSelfUserInfoPresenter(EditSelfUserInfoContract.View mView,
                                     AppRepository mAppRepository) {
        this.mView = mView;
        this.mAppRepository = mAppRepository;
    }

    @Override
    public void reqDetail() {
        // 1.缓存
        String userDetail = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        // Any parse failure is swallowed, leaving the screen unfilled rather than crashing.
        try {
            LoginUserInfoEntity bean = JSON.parseObject(userDetail, LoginUserInfoEntity.class);
            if (bean != null) {
                mView.reqDetailSuccess(bean);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void edit(EditUserInfoEntity param) {
        // showLoadingView runs on subscribe and hideLoadingView after either success or error, so
        // the indicator is cleared on both paths.
        mSubscriptions.add(mAppRepository.editUserInfo(param)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(bean -> {
                    // Success requires the reply's msg to equal "ok" exactly; a null reply or any
                    // other message goes to showTip.
                    if (bean != null && "ok".equals(bean.getMsg())) {
                        mView.editSuccess();
                    } else {
                        showTip(bean);
                    }
                }, e -> showNetworkError(e)));
    }
}
