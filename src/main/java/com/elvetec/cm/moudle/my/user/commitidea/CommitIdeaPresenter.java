/*
 * Sends one feedback submission through AppRepository, adding the account's company name read from
 * the cached login data, and reports the result back to the view. The request is added to
 * mSubscriptions. It shows the loading view on subscribe and hides it after termination, on both
 * success and error.
 */
package com.elvetec.cm.moudle.my.user.commitidea;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class CommitIdeaPresenter extends BasePresenter implements CommitIdeaContract.Presenter {

    private final CommitIdeaContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public CommitIdeaPresenter(CommitIdeaContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }

    @Override
    public void reqCommitIdea(String title, String content,String deviceid,String phoneType,String appversion) {
        String cacheDatas = (String) CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        String loginUserNo = "";
        try {
            // Any parse failure, such as missing or malformed cached data, is swallowed and leaves
            // loginUserNo empty. A null parse result also gives an empty value.
            LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(cacheDatas, LoginUserInfoEntity.class);
            loginUserNo = (loginUserInfoEntity == null) ? "" : loginUserInfoEntity.getComName();
        } catch (Exception ex) {
        }
        mSubscriptions.add(mAppRepository.commitIdea(loginUserNo,title, content,deviceid,phoneType,appversion)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(response -> {
                    // Success needs the exact, case-sensitive message "ok". A null response or any
                    // other message goes to showTip, and putting "ok" first keeps a null msg from
                    // throwing.
                    if (response != null && "ok".equals(response.getMsg())) {
                        mView.reqCommitIdeaSuccess();
                    } else {
                        showTip(response);
                    }
                }, error -> showNetworkError(error)));
    }
}
